/*
 * Hilt_SignUpFragment calls this once, on the first attach, to inject SignUpFragment.
 */
package com.a2a.bsombanking.authentication.signup.ui;

public interface SignUpFragmentInjector {
    void injectSignUpFragment(SignUpFragment signUpFragment);
}

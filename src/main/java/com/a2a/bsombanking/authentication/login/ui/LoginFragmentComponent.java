/*
 * Component contract whose inject method fills a LoginFragment's injected members.
 */
package com.a2a.bsombanking.authentication.login.ui;

public interface LoginFragmentComponent {
    void inject(LoginFragment loginFragment);
}

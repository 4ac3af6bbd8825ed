/*
 * Component contract whose inject method fills the biometric-auth fragment's injected members.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.biometricauth.ui;

public interface BiometricAuthFragmentComponent {
    void inject(BiometricAuthFragment biometricAuthFragment);
}

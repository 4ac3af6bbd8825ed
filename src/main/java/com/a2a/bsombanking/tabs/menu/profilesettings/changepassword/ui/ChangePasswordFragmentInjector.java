/*
 * Callback that the component uses to fill in a ChangePasswordFragment's members.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changepassword.ui;

public interface ChangePasswordFragmentInjector {
    void inject(ChangePasswordFragment changePasswordFragment);
}

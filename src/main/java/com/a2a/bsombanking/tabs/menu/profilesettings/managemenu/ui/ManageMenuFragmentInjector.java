/*
 * Callback the component uses to fill a ManageMenuFragment's members.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.managemenu.ui;

public interface ManageMenuFragmentInjector {
    void inject(ManageMenuFragment manageMenuFragment);
}

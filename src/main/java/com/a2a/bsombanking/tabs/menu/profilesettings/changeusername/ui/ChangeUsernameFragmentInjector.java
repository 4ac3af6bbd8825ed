/*
 * Callback through which the component fills a ChangeUsernameFragment's members.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui;

public interface ChangeUsernameFragmentInjector {
    void inject(ChangeUsernameFragment changeUsernameFragment);
}

/*
 * Empty marker type that the profile-settings Hilt base casts its component to.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.ui;

public interface ProfileSettingsFragmentInjector {
}

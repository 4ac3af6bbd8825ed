/*
 * Empty marker type that the update-email Hilt base casts its component to.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui;

public interface UpdateEmailFragmentInjector {
}

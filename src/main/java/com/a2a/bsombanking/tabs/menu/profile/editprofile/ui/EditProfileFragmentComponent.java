/*
 * Empty component interface for the edit-profile fragment; it declares no injection method.
 */
package com.a2a.bsombanking.tabs.menu.profile.editprofile.ui;

public interface EditProfileFragmentComponent {
}

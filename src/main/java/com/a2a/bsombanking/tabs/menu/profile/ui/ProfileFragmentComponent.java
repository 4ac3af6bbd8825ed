/*
 * Empty component interface for the profile fragment; it has no injection method.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui;

public interface ProfileFragmentComponent {
}

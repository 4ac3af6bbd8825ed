package com.a2a.bsombanking.tabs.menu.profilesettings.changelanguage;

/**
 * Empty; onAttach casts the component to it only to confirm its type.
 */
public interface ChangeLanguageFragmentComponent {

}

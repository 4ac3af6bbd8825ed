/*
 * Injection entry point that Hilt_MenuFragment calls once, on first attach, to fill MenuFragment's
 * dependencies.
 */
package com.a2a.bsombanking.tabs.menu.main.ui;

public interface MenuFragmentInjector {
    void injectMenuFragment(MenuFragment fragment);
}

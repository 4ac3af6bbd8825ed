/*
 * Empty interface; Hilt_ThemeFragment casts the component from generatedComponent() to this type
 * on first attach.
 */
package com.a2a.bsombanking.tabs.menu.theme.ui;

public interface ThemeComponent {}

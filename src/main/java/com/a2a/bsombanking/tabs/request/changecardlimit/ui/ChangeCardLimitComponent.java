/*
 * Empty interface; Hilt_ChangeCardLimitFragment casts the component from generatedComponent() to
 * this type on first attach.
 */
package com.a2a.bsombanking.tabs.request.changecardlimit.ui;

public interface ChangeCardLimitComponent {}

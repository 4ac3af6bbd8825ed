/*
 * Declares no members; Hilt_SepFragment casts the result of generatedComponent to this type.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

public interface SepFragmentComponent {
}

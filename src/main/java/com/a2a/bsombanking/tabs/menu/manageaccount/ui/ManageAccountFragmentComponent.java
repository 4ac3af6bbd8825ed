/*
 * Empty type that the Hilt base class casts its fragment component to.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui;

public interface ManageAccountFragmentComponent {}

package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

// hilt — CreateNewMailFragment
public interface CreateNewMailFragmentComponent {
}

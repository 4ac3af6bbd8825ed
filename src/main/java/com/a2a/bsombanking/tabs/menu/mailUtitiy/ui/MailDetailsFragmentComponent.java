package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

// hilt — MailDetailsFragment
public interface MailDetailsFragmentComponent {
}

package com.a2a.bsombanking.tabs.menu.contactus.ui;

// hilt — ContactUsFragment
public interface ContactUsFragmentComponent {
}

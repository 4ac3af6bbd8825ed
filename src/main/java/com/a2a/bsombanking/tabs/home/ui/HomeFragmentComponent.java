package com.a2a.bsombanking.tabs.home.ui;

// Injector type of HomeFragment; it declares no members.
public interface HomeFragmentComponent {
}

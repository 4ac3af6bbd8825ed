package com.a2a.bsombanking.splash.ui;

// Injector type of SplashFragment; it declares no members.
public interface SplashFragmentComponent {
}

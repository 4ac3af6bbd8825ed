package com.a2a.bsombanking.locator.ui;

// Type the generated component is cast to when attaching a LocatorFragment
public interface LocatorComponent {
}

package com.a2a.bsombanking.tabs.menu.sep.ui;

/**
 * Injector type of OneTimePaymentFragment; it declares no members. Hilt_OneTimePaymentFragment casts its generated component to it on attach.
 */
public interface OneTimePaymentFragment_GeneratedInjector {
}

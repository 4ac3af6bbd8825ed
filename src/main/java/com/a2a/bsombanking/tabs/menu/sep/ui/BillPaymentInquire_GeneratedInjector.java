package com.a2a.bsombanking.tabs.menu.sep.ui;

/**
 * Injector type of BillPaymentInquire; it declares no members. Hilt_BillPaymentInquire casts its generated component to it on attach.
 */
public interface BillPaymentInquire_GeneratedInjector {
}

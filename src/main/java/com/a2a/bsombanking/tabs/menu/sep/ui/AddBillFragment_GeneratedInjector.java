package com.a2a.bsombanking.tabs.menu.sep.ui;

/**
 * Injector type of AddBillFragment; it declares no members. Hilt_AddBillFragment casts its generated component to it on attach.
 */
public interface AddBillFragment_GeneratedInjector {
}

/*
 * Empty type that Hilt_PurchasePaymentFragment casts its component to on attach.
 */
package com.a2a.bsombanking.tabs.menu.pruchasepayment.ui;

public interface PurchasePaymentFragmentComponent {
}

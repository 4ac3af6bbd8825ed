/*
 * Empty interface that the fragment's inject step casts its component to.
 */
package com.a2a.bsombanking.tabs.transfer.quicktransfer.ui;

public interface QuickTransferComponent {
}

/*
 * Empty interface that Hilt_TransfersFragment casts its generated component to.
 */
package com.a2a.bsombanking.tabs.transfer.home.ui;

public interface TransfersFragmentComponent {
}

package com.a2a.bsombanking.tabs.transfer.pending_request.ui;

// Entry point the generated base fragment casts its component to.
public interface PendingTransferDetailsFragmentComponent {
}

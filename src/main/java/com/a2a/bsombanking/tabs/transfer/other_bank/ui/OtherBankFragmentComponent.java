package com.a2a.bsombanking.tabs.transfer.other_bank.ui;

// Entry point the generated base fragment casts its component to.
public interface OtherBankFragmentComponent {
}

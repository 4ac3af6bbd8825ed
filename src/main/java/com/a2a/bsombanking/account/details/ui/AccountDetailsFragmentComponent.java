package com.a2a.bsombanking.account.details.ui;

// Component type of the account details fragment; it declares no members.
public interface AccountDetailsFragmentComponent {
}

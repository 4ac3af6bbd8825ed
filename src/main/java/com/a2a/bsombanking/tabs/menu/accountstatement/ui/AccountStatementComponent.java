/*
 * Empty type that the account statement Hilt base casts its component to.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.ui;

public interface AccountStatementComponent {
}

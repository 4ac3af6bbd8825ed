/*
 * Kinds of account, each pairing a short symbol with a title resource id; getEntries returns the
 * entries list that $ENTRIES builds once from values().
 */
package com.a2a.bsombanking.account.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountType {
    // The second value is the string resource id of the title.
    Account("A", 2132017186),

    Deposit("D", 2132017547),

    Loan("L", 2132017834),

    CreditCard("C", 2132017261),

    PrePaidCard("P", 2132018203),

    /**
     * Shares its title id with CreditCard, and its symbol is three letters rather than one.
     */
    ATMCard("ATM", 2132017261);

    private static final EnumEntries<AccountType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String symbol;
    private final int title;

    private AccountType(String symbol, int title) {
        this.symbol = symbol;
        this.title = title;
    }

    public static EnumEntries<AccountType> getEntries() {
        return $ENTRIES;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final int getTitle() {
        return this.title;
    }
}

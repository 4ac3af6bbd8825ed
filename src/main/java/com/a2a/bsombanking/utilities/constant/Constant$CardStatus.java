/*
 * Card statuses, each paired with a display string ("Active" or "Inactive") read through getValue;
 * getEntries lists both in declaration order.
 */
package com.a2a.bsombanking.utilities.constant;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Constant$CardStatus {
    ACTIVE("Active"),
    INACTIVE("Inactive");

    private static final EnumEntries<Constant$CardStatus> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    Constant$CardStatus(String value) {
        this.value = value;
    }

    public static EnumEntries<Constant$CardStatus> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}

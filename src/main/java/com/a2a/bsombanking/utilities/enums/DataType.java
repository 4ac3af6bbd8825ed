/*
 * Two content kinds, each holding an int string resource id for its title, read through getTitle;
 * getEntries lists them in declaration order.
 */
package com.a2a.bsombanking.utilities.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataType {
    // String resource ids of the titles.
    TERMS_AND_CONDITION(2132018428),
    ABOUT(2132017180);

    private static final EnumEntries<DataType> entries = EnumEntriesKt.enumEntries(values());
    private final int title;

    DataType(int title) {
        this.title = title;
    }

    public static EnumEntries<DataType> getEntries() {
        return entries;
    }

    public final int getTitle() {
        return this.title;
    }
}

/*
 * Holds the constants NONE, CURRENT and ADULT_18 and nothing else, and getEntries hands out their
 * list, cached at class load.
 */
package com.a2a.core.ui.date;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateTimeLimitation {
    NONE,
    CURRENT,
    ADULT_18;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DateTimeLimitation> getEntries() {
        return $ENTRIES;
    }
}

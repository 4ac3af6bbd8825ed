/*
 * Defines only Date and Time, and getEntries returns the cached list of both constants, created at
 * class load.
 */
package com.a2a.core.ui.date;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogType {
    Date,
    Time;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DialogType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists five date and time fields, each holding its format-pattern letters, such as yyyy for YEAR
 * and mm for Minute, read through getPiece.
 */
package com.a2a.core.extenstion.date;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DatePatternPiece {
    YEAR("yyyy"),
    Month("MM"),
    Day("dd"),
    Hour("hh"),
    Minute("mm");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Factory = new Companion();
    /**
     * Set once by the constructor and never changed afterwards.
     */
    private final String piece;

    public static final class Companion {
    }

    DatePatternPiece(String str) {
        this.piece = str;
    }

    public static EnumEntries<DatePatternPiece> getEntries() {
        return $ENTRIES;
    }

    public final String getPiece() {
        return this.piece;
    }
}

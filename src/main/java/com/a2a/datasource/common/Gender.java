/*
 * Two constants that Gson serializes as "1" for MALE and "0" for FEMALE. getCode returns the same
 * string, so both paths use one encoding.
 */
package com.a2a.datasource.common;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    @SerializedName("1")
    MALE("1"),
    @SerializedName("0")
    FEMALE("0");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    Gender(String str) {
        this.code = str;
    }

    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}

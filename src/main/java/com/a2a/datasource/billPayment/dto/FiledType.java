/*
 * Two field kinds whose @SerializedName values make Gson read and write them as the JSON strings
 * TEXT and LIST.
 */
package com.a2a.datasource.billPayment.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FiledType {
    @SerializedName("TEXT")
    TEXT,
    @SerializedName("LIST")
    LIST;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FiledType> getEntries() {
        return $ENTRIES;
    }
}

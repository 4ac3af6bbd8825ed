/*
 * Gson reads "Cr" or "cr" as CREDITOR and "Dr" or "dr" as DEBTOR, but writes only the value forms
 * Cr and Dr.
 */
package com.a2a.datasource.common.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransactionType {
    @SerializedName(alternate = {"cr"}, value = "Cr")
    CREDITOR,
    @SerializedName(alternate = {"dr"}, value = "Dr")
    DEBTOR;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransactionType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Transaction-filter choices (LAST, DATE), each with an Arabic and an English label. toString
 * returns whichever AppUtils.selectLocalized selects from the English and Arabic names, or "" if
 * that result is null.
 */
package com.a2a.bsombanking.utilities.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.binding.text.AppUtils;

public enum FilterTransactionsType {
    LAST("آخر", "Last"),
    DATE("التاريخ", "Date");

    /**
     * Built once from values(), so getEntries lists LAST before DATE.
     */
    private static final EnumEntries<FilterTransactionsType> entries = EnumEntriesKt.enumEntries(values());
    private final String aName;
    private final String eName;

    FilterTransactionsType(String aName, String eName) {
        this.aName = aName;
        this.eName = eName;
    }

    public static EnumEntries<FilterTransactionsType> getEntries() {
        return entries;
    }

    public final String getAName() {
        return this.aName;
    }

    public final String getEName() {
        return this.eName;
    }

    @Override
    public String toString() {
        // The label comes from selectLocalized applied to both names. A null result turns into "", so
        // toString never returns null.
        String name = AppUtils.selectLocalized(this.eName, this.aName);
        return name == null ? "" : name;
    }
}

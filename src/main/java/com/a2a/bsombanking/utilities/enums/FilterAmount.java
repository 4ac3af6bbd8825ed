/*
 * Amount-filter choices, each carrying an Arabic and an English label. toString passes the English
 * name first and the Arabic name second to AppUtils.selectLocalized, so a constant's text follows
 * that helper's choice.
 */
package com.a2a.bsombanking.utilities.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.binding.text.AppUtils;

public enum FilterAmount {
    ALL("الكل", "All"),
    BETWEEN("بين", "Between"),
    LESS_THAN("اقل من", "Less Than"),
    GREATER_THAN("اكثر من", "Greater Than");

    /**
     * Built once from values(), so getEntries lists ALL, BETWEEN, LESS_THAN, GREATER_THAN in that
     * order.
     */
    private static final EnumEntries<FilterAmount> entries = EnumEntriesKt.enumEntries(values());
    private final String aName;
    private final String eName;

    FilterAmount(String aName, String eName) {
        this.aName = aName;
        this.eName = eName;
    }

    public static EnumEntries<FilterAmount> getEntries() {
        return entries;
    }

    /**
     * Raw Arabic label, independent of which name toString picks.
     */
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

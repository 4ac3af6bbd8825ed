/*
 * Profile sections, each holding an int string resource id for its title, read through getTitleId;
 * getEntries lists them in declaration order.
 */
package com.a2a.bsombanking.utilities.services;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileSection {
    // String resource ids of the section titles.
    PREFERENCES(2132018201),
    LOGIN_SETTING(2132017839),
    BANK_INFO(2132017281);

    /**
     * Built once from values(), so the order is PREFERENCES, LOGIN_SETTING, BANK_INFO.
     */
    private static final EnumEntries<ProfileSection> entries = EnumEntriesKt.enumEntries(values());
    private final int titleId;

    ProfileSection(int titleId) {
        this.titleId = titleId;
    }

    public static EnumEntries<ProfileSection> getEntries() {
        return entries;
    }

    public final int getTitleId() {
        return this.titleId;
    }
}

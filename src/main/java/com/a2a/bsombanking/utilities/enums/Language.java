package com.a2a.bsombanking.utilities.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.binding.text.AppUtils;

public enum Language {
    ARABIC("عربي", "Arabic"),
    ENGLISH("انجليزي", "English");

    private static final EnumEntries<Language> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Each constant keeps an Arabic label in aName and an English label in eName.
     */
    private final String aName;
    private final String eName;

    Language(String aName, String eName) {
        this.aName = aName;
        this.eName = eName;
    }

    public static EnumEntries<Language> getEntries() {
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

/*
 * Two constants, each carrying a string label read through getType.
 */
package com.a2a.datasource.authentication.login.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserType {
    INDIVIDUAL("DFLT (Individual)"),
    CORPORATE("DFLT (Legal)");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private String type;

    public static final class Companion {
    }

    UserType(String str) {
        this.type = str;
    }

    public static EnumEntries<UserType> getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The label is mutable, and each constant is a single shared instance, so a new value is seen
     * by every later getType call on that constant.
     */
    public final void setType(String str) {
        this.type = str;
    }
}

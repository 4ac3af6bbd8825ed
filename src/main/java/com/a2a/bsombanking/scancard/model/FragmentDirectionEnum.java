/*
 * The two flows, FORGOT_PASSWORD and SIGNUP, that a navigation argument can select; getEntries
 * returns them as a list built once from values().
 */
package com.a2a.bsombanking.scancard.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FragmentDirectionEnum {
    FORGOT_PASSWORD,
    SIGNUP;

    private static final EnumEntries<FragmentDirectionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FragmentDirectionEnum> getEntries() {
        return $ENTRIES;
    }
}

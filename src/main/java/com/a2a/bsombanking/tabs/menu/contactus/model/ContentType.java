/*
 * Enum of contact-us entry kinds, each holding the string key kept in type. getEntries returns a
 * Kotlin EnumEntries list of all constants in declaration order.
 */
package com.a2a.bsombanking.tabs.menu.contactus.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    ADDRESS("Address"),
    PHONE_NOMBER("PhoneNumber"),
    EMAIL("EMail"),
    WEBSITE("Website"),
    P_O_BOX("PostOffice"),
    SWIFT_CODE("swift_code"),
    FAX("Fax"),
    FACEBOOK("Facebook"),
    INSTAGRAM("Instagram"),
    YOUTUBE("Youtube"),
    LINKED_IN("LinkedIn"),
    TWITTER("Twitter"),
    TIKTOK("TikTok");

    public static EnumEntries<ContentType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() during class initialization, after the enum constants exist, so
     * getEntries never sees a partial list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    private ContentType(final String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}

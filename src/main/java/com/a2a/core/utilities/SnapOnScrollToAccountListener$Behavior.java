package com.a2a.core.utilities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two constants, NOTIFY_ON_SCROLL and NOTIFY_ON_SCROLL_STATE_IDLE, exposed through getEntries as a
 * list built once at class load.
 */
public enum SnapOnScrollToAccountListener$Behavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SnapOnScrollToAccountListener$Behavior> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names four connection phases, two settled and two in transition, exposed as a Kotlin entries
 * list.
 */
package com.calteto.overwall.features.main.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING;

    public static EnumEntries<ConnectionState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

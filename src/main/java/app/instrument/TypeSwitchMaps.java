/*
 * Lookup tables from enum ordinal to case number: UserType ordinals 0–3 map to 1–4, and
 * InstrumentType ordinals 0–6 map to 1–7.
 */
package app.instrument;

import app.user.UserType;

public abstract class TypeSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Arrays are sized from values().length; an enum with fewer constants would throw
        // ArrayIndexOutOfBoundsException here, and any extra constants stay at 0.
        int[] userTypeMapping = new int[UserType.values().length];
        userTypeMapping[0] = 1;
        userTypeMapping[1] = 2;
        userTypeMapping[2] = 3;
        userTypeMapping[3] = 4;
        $EnumSwitchMapping$0 = userTypeMapping;
        int[] instrumentTypeMapping = new int[InstrumentType.values().length];
        instrumentTypeMapping[0] = 1;
        instrumentTypeMapping[1] = 2;
        instrumentTypeMapping[2] = 3;
        instrumentTypeMapping[3] = 4;
        instrumentTypeMapping[4] = 5;
        instrumentTypeMapping[5] = 6;
        instrumentTypeMapping[6] = 7;
        $EnumSwitchMapping$1 = instrumentTypeMapping;
    }
}

/*
 * Holds one shared static IntValue, cacheLimit, built from 22.
 */
package app.defaults4;

import app.values.IntValue;

public abstract class Defaults {
    public static final IntValue cacheLimit = new IntValue(22);
}

/*
 * Holds the key-indexed mapping and the value-indexed mapping. It stores the first and third maps
 * passed to its constructor.
 */
package app.holder;

import java.util.EnumMap;
import java.util.HashMap;

public final class Mappings {
    public final EnumMap byKey;
    public final HashMap byValue;

    public Mappings(EnumMap byKeyMap, HashMap forwardMap, HashMap byValueMap) {
        this.byKey = byKeyMap;
        this.byValue = byValueMap;
    }
}

/*
 * An Origin subclass that also offers one shared instance, UNDEFINED, created once at class load
 * from the string "undefined" and a null map.
 */
package analytics4;


import analytics4.Origin;
import java.util.Map;

public final class UndefinedEvent extends Origin {
    public static final UndefinedEvent UNDEFINED;

    public UndefinedEvent(String str, Map<String, String> map) {
        super(str, map);
    }

    static {
        UndefinedEvent undefinedEvent = new UndefinedEvent("undefined", null);
        UNDEFINED = undefinedEvent;
    }
}

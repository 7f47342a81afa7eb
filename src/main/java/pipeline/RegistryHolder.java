/*
 * Holds one static LinkedHashMap, shared process-wide, that iterates in insertion order.
 */
package pipeline;

import java.util.LinkedHashMap;

public abstract class RegistryHolder {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}

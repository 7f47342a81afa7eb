/*
 * Holds one shared, synchronized map whose entries vanish once their keys are garbage collected.
 */
package app.compat;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakViewTags {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}

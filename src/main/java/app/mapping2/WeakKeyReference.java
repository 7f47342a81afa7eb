/*
 * Weak reference to an object, which lets the object be garbage collected.
 */
package app.mapping2;

import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference<Object> {
    public WeakKeyReference(Object obj) {
        super(obj);
    }
}

/*
 * Adds nothing to KindedHandler; its three constructor arguments pass through unchanged.
 */
package app.collections;

import app.di8.KindedHandler;

public final class ImmutableMapEntry extends KindedHandler {
    public ImmutableMapEntry(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}

/*
 * Serializable LazyValue fixed at construction; SynchronizedLazy writes one in its place, and
 * toString shows a null value as "null".
 */
package app.lazy;

import java.io.Serializable;

public final class ValueHolder implements LazyValue, Serializable {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

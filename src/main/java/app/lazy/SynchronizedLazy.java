/*
 * Computes a value on first read and publishes it with a compare-and-set on field e, which starts
 * as the Uninitialized sentinel. There is no lock: callers racing on the first read may each run
 * the initializer, but only the first successful swap is kept and all of them return that value.
 * Serialization writes a ValueHolder instead, and direct deserialization is refused.
 */
package app.lazy;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SynchronizedLazy implements LazyValue, Serializable {
    @NotNull
    public static final FormState Companion = new FormState(null);
    // The updater finds the value field by its name "e".
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class,
            "e");
    public volatile Function0 initializer;
    /**
     * Must stay volatile, because AtomicReferenceFieldUpdater only accepts volatile fields.
     */
    public volatile Object e = Uninitialized.INSTANCE;

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    /**
     * Calls getValue, so serializing an unread instance runs the initializer first.
     */
    private final Object writeReplace() {
        return new ValueHolder(getValue());
    }

    @Override
    public final Object getValue() {
        Object value = this.e;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            do {
                // Only the winning caller clears the initializer; a losing caller leaves the loop
                // once e is no longer the sentinel and returns the winner's value from e.
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.e;
    }

    @Override
    public final String toString() {
        // Reads e directly, so toString never triggers initialization.
        if (e != Uninitialized.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}

/*
 * Singleton sentinel that SynchronizedLazy compares by identity to mean no value has been stored
 * yet.
 */
package app.lazy;

import org.jetbrains.annotations.NotNull;

public final class Uninitialized {
    @NotNull
    public static final Uninitialized INSTANCE = new Uninitialized();
}

/*
 * Serializable holder with a single INSTANCE; reading it back from a stream yields
 * RandomBase.Companion, not a new object.
 */
package random;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class SerializableRandom implements Serializable {

    @NotNull
    public static final SerializableRandom INSTANCE = new SerializableRandom();

    // Deserializes to the shared companion instance.
    private final Object readResolve() {
        return RandomBase.Companion;
    }
}

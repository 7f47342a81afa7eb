/*
 * Holds an encoder together with the class it is paired with.
 */
package app.registry;

import app.load.Encoder;

public final class TypeEncoderPair {
    public final Class clazz;
    public final Encoder encoder;

    public TypeEncoderPair(Class cls, Encoder encoder2) {
        this.clazz = cls;
        this.encoder = encoder2;
    }
}

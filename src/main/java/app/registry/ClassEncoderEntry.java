/*
 * Pairs a data class with an encoder; EncoderRegistry matches entries against queried classes.
 */
package app.registry;

import app.load.ResourceEncoder;

public final class ClassEncoderEntry {
    public final Class dataClass;
    public final ResourceEncoder encoder;

    public ClassEncoderEntry(Class cls, ResourceEncoder resourceEncoder) {
        this.dataClass = cls;
        this.encoder = resourceEncoder;
    }
}

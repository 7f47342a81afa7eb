/*
 * Groups a decoder with two classes; the constructor takes the data class, then the resource
 * class, then the decoder.
 */
package app.registry;

import app.load.ResourceDecoder;

public final class ClassTriple {
    public final Class dataClass;
    public final ResourceDecoder decoder;
    public final Class resourceClass;

    public ClassTriple(Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.decoder = resourceDecoder;
    }
}

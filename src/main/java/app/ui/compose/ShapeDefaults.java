/*
 * Holds defaultShape, an h1.w2_2 built around AldaRioProvider(11) once, when the class
 * initialises.
 */
package app.ui.compose;

import kotlin.LazyKt;
import aldario.AldaRioProvider;

public abstract class ShapeDefaults {
    public static final h1.w2_2 defaultShape;

    static {
        LazyKt.lazy(new AldaRioProvider(10));
        AldaRioProvider provider = new AldaRioProvider(11);
        defaultShape = new h1.w2_2(provider);
    }
}

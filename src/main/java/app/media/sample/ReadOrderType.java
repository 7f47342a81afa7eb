/*
 * Provides three stateless instances of c0_2 that differ only by identity.
 */
package app.media.sample;

import y6.c0_2;

public final class ReadOrderType implements c0_2 {
    public static final ReadOrderType DEFAULT;
    public static final ReadOrderType SECONDARY;
    public static final ReadOrderType TERTIARY;

    static {
        // Compare by reference; equals is not overridden.
        DEFAULT = new ReadOrderType();
        SECONDARY = new ReadOrderType();
        TERTIARY = new ReadOrderType();
    }
}

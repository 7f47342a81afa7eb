package app.ui.compose;

import app.support.AppHelpers;

/**
 * Holds one float default, assigned once in the static block.
 */
public abstract class SizeConstants {
    public static final float defaultSize;

    static {
        AppHelpers.packFloatsToLong(16, 8);
        defaultSize = 200;
    }
}

/*
 * Exposes defaultSize, which is set to 200 when the class initialises.
 */
package app.ui.compose;

import androidx.compose.ui.util.InlineClassHelperKt;

public abstract class SizeConstants {
    public static final float defaultSize;

    static {
        InlineClassHelperKt.packFloats(16, 8);
        defaultSize = 200;
    }
}

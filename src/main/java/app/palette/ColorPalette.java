/*
 * Builds two Compose colors from packed ARGB long values once, at class load, and publishes them
 * as static constants.
 */
package app.palette;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long DARK_COLOR = ColorKt.Color(4280758068L);
    public static final long LIGHT_COLOR = ColorKt.Color(4281218618L);
    public static final int ZERO = 0;
    static {ColorKt.Color(4281679169L); }
}

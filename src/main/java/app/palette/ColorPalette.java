package app.palette;

import app.lambda.MaterialColors;

/**
 * Abstract and holding only constants, so it is never instantiated directly.
 */
public abstract class ColorPalette {
    public static final long DARK_COLOR = MaterialColors.color(4280758068L);
    public static final long LIGHT_COLOR = MaterialColors.color(4281218618L);
    public static final int ZERO = 0;
    static {MaterialColors.color(4281679169L); }
}

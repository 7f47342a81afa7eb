package font;

import android.graphics.Typeface;

/**
 * Loads platform typefaces from a font family, weight and style.
 */
public interface TypefaceLoader2 {

    Typeface createFromStyle(FontWeight weight, int style);
    /**
     * Unlike createFromStyle, this looks up the given named family.
     */
    Typeface createNamed(NamedFontFamily query, FontWeight weight, int style);
}

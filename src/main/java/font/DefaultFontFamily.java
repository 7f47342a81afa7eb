/*
 * Font family with no name fields, told apart from named families only by its fixed debug text.
 */
package font;

/**
 * Default font family.
 */
public final class DefaultFontFamily extends FontFamily {
    public DefaultFontFamily() { super(); }

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}

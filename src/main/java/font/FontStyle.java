/*
 * Wraps an int style code with value equality; 0 prints as Normal and 1 as Italic, while any other
 * code is still stored but prints as Invalid.
 */
package font;

public final class FontStyle {
    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FontStyle) {
            return this.style == ((FontStyle) obj).style;
        }
        return false;
    }

    public final int hashCode() {
        return this.style;
    }

    public final String toString() {
        int i = this.style;
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }
}

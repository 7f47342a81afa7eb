/*
 * Pairs a platform family name, such as serif, with a separate debug label; toString returns the
 * label rather than the name.
 */
package font;

public final class NamedFontFamily extends FontFamily {
    public final String debugName;
    public final String name;

    public NamedFontFamily(String name, String debugName) {
        this.name = name;
        this.debugName = debugName;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}

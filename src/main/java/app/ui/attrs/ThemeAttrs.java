/*
 * Holds three static int arrays with two entries each, shared by all code that reads them.
 */
package app.ui.attrs;

public abstract class ThemeAttrs {

    public static final int[] styleables = {2130970312, 2130970313};

    public static final int[] colorAttrs = {2130968636, 2130968663};

    public static final int[] sizeAttrs = {2130969697, 2130969698};
}

/*
 * Base type for objects that turn a float into a String.
 */
package app.format2;

public abstract class FloatFormatter {
    public abstract String format(float value);
}

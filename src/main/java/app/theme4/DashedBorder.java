/*
 * Stateless BorderStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class DashedBorder implements BorderStyle {
    public static final DashedBorder INSTANCE = new DashedBorder();
}

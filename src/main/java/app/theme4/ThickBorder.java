/*
 * Stateless BorderStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class ThickBorder implements BorderStyle {
    public static final ThickBorder INSTANCE = new ThickBorder();
}

/*
 * Stateless BorderStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class ThinBorder implements BorderStyle {
    public static final ThinBorder INSTANCE = new ThinBorder();
}

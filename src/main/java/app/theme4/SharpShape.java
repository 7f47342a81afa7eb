/*
 * Stateless ShapeStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class SharpShape implements ShapeStyle {
    public static final SharpShape INSTANCE = new SharpShape();
}

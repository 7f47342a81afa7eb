/*
 * Stateless ShapeStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class RoundedShape implements ShapeStyle {
    public static final RoundedShape INSTANCE = new RoundedShape();
}

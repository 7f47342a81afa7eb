package app.theme4;

/**
 * Declares no members. RoundedShape, SharpShape and ShownButtons differ only by their type.
 */
public interface ShapeStyle {
}

package app.theme4;

/**
 * Declares no members. EaseInOutEasing, LinearEasing and ShownLabel differ only by their type.
 */
public interface EasingCurve {
}

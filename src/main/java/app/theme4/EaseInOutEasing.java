/*
 * Stateless EasingCurve value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class EaseInOutEasing implements EasingCurve {
    public static final EaseInOutEasing INSTANCE = new EaseInOutEasing();
}

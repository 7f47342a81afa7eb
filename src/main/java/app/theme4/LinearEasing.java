/*
 * Stateless EasingCurve value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class LinearEasing implements EasingCurve {
    public static final LinearEasing INSTANCE = new LinearEasing();
}

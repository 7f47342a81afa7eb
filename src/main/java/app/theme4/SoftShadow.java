/*
 * Stateless ShadowStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class SoftShadow implements ShadowStyle {
    public static final SoftShadow INSTANCE = new SoftShadow();
}

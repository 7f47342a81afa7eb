/*
 * Stateless ShadowStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class HardShadow implements ShadowStyle {
    public static final HardShadow INSTANCE = new HardShadow();
}

/*
 * Stateless ShadowStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class NoShadow implements ShadowStyle {
    public static final NoShadow INSTANCE = new NoShadow();
}

/*
 * Stateless TypographyStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class MonoTypography implements TypographyStyle {
    public static final MonoTypography INSTANCE = new MonoTypography();
}

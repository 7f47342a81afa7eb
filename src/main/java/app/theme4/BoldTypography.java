/*
 * Stateless TypographyStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class BoldTypography implements TypographyStyle {
    public static final BoldTypography INSTANCE = new BoldTypography();
}

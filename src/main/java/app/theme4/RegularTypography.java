/*
 * Stateless TypographyStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class RegularTypography implements TypographyStyle {
    public static final RegularTypography INSTANCE = new RegularTypography();
}

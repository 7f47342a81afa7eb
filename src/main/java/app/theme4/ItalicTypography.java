/*
 * Stateless TypographyStyle value, shared through the static INSTANCE field.
 */
package app.theme4;

public final class ItalicTypography implements TypographyStyle {
    public static final ItalicTypography INSTANCE = new ItalicTypography();
}

package app.theme4;

/**
 * Declares no members. BoldTypography, ItalicTypography, MonoTypography and RegularTypography differ only by their type.
 */
public interface TypographyStyle {
}

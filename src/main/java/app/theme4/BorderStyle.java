package app.theme4;

/**
 * Declares no members. DashedBorder, ThickBorder and ThinBorder differ only by their type.
 */
public interface BorderStyle {
}

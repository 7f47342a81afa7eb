package app.theme4;

/**
 * Declares no members. HardShadow, NoShadow and SoftShadow differ only by their type.
 */
public interface ShadowStyle {
}

package app.theme4;

/**
 * Declares no members. ComfortableSpacing, CompactSpacing and ShownMessage differ only by their type.
 */
public interface ShownMessageState {
}

/*
 * Stands for a placeholder with nothing to draw. A single shared instance has a null painter and
 * is equal to any EmptyState.
 */
package app.ui.image;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyState extends Placeholder {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public Painter getContent() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every EmptyState compares equal, so a second instance still matches INSTANCE.
        if (!(other instanceof EmptyState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances hashing alike, as equals requires.
        return -1515560141;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

/*
 * Base for placeholder states; each subclass supplies a painter, or null.
 */
package app.ui.image;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class Placeholder {
    public abstract Painter getContent();
}

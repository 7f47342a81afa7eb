package app.ui.image;

import ui.painter.PainterResult;

public abstract class Placeholder {
    /**
     * May return null, as EmptyState does when there is nothing to draw.
     */
    public abstract PainterResult getContent();
}

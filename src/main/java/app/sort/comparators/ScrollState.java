/*
 * Mutable holder for one item's scroll data: its position, progress, offset and selection flag.
 */
package app.sort.comparators;

import scroll.ScrollItem;

public final class ScrollState {
    public ScrollItem item;
    public int position;
    public float scrollProgress;
    public boolean selected;
    public float offset;
}

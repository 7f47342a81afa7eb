package com.miralio.core.widget.swipe;

import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Keeps the open or closed state of recycled SwipeLayout rows by the id of the item they show, so
 * a row bound to an item again shows it as the user left it. With openOnlyOne, opening a row
 * closes the others.
 */
public final class SwipeViewBinder {

    private final Map<String, SwipeLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public boolean getOpenOnlyOne() {
        return openOnlyOne;
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /**
     * Binds a row to the item with this id: the row takes the item's saved state at once, without
     * animation, and reports its later changes here.
     */
    public void bind(SwipeLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setOnStateChangeListener(null);
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOnStateChangeListener(opened -> {
            onStateChanged(id, opened);
            return Unit.INSTANCE;
        });
    }

    public void bindSwipeState(SwipeLayout layout, String id) {
        bind(layout, id);
    }

    public void openLayout(String id) {
        onStateChanged(id, true);
        SwipeLayout layout = layouts.get(id);
        if (layout != null) {
            layout.open(true);
        }
    }

    public void closeLayout(String id) {
        onStateChanged(id, false);
        SwipeLayout layout = layouts.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }

    /**
     * Forgets every saved state and closes the bound rows.
     */
    public void clear() {
        openIds.clear();
        for (SwipeLayout layout : layouts.values()) {
            layout.close(false);
        }
    }

    private void onStateChanged(String id, boolean opened) {
        if (!opened) {
            openIds.remove(id);
            return;
        }
        if (openOnlyOne) {
            for (String other : new ArrayList<>(openIds)) {
                if (!other.equals(id)) {
                    openIds.remove(other);
                    SwipeLayout layout = layouts.get(other);
                    if (layout != null) {
                        layout.close(true);
                    }
                }
            }
        }
        openIds.add(id);
    }
}

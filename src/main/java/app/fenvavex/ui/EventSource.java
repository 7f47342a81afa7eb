package app.fenvavex.ui;

import ui.checkable.ClickAction;

/**
 * Marker type that adds no members to ClickAction.
 */
public interface EventSource extends ClickAction {
}

/*
 * Marker interface extending ClickAction, adding no members of its own.
 */
package app.fenvavex.ui;

import passcode2.ClickAction;

public interface EventSource extends ClickAction {
}

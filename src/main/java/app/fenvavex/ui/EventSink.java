/*
 * Marker interface extending ComposableRenderer with no members of its own.
 */
package app.fenvavex.ui;

import ui.checkable.ComposableRenderer;

public interface EventSink extends ComposableRenderer {
}

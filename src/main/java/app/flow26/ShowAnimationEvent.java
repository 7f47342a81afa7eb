/*
 * A marker interface that adds nothing to ComposableRenderer; FinishedState's constructor takes
 * one as its second argument.
 */
package app.flow26;

import ui.checkable.ComposableRenderer;

public interface ShowAnimationEvent extends ComposableRenderer {
}

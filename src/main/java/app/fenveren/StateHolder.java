package app.fenveren;

import ui.checkable.ClickAction;

/**
 * Declares no members beyond those inherited from ClickAction.
 */
public interface StateHolder extends ClickAction {
}

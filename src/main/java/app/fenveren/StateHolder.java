/*
 * Adds nothing to ClickAction, so implementers need only ClickAction's members.
 */
package app.fenveren;

import passcode2.ClickAction;

public interface StateHolder extends ClickAction {
}

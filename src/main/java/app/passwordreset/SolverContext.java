/*
 * Interface adding no members of its own to ClickAction, so implementing it means implementing
 * ClickAction.
 */
package app.passwordreset;

import passcode2.ClickAction;

public interface SolverContext extends ClickAction {}

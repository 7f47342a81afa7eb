/*
 * Declares no members of its own and only extends SuspendAction.
 */
package account2;

import app.accounts.filter.SuspendAction;

public interface ChatStream extends SuspendAction {
}

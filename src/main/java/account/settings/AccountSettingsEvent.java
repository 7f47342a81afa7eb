/*
 * Marks account settings events as a kind of ClickAction, adding no members.
 */
package account.settings;

import passcode2.ClickAction;

public interface AccountSettingsEvent extends ClickAction {
}

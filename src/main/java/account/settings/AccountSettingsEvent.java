package account.settings;

import ui.checkable.ClickAction;

/**
 * Marker type for settings screen events; it adds no members.
 */
public interface AccountSettingsEvent extends ClickAction {
}

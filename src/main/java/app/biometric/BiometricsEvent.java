package app.biometric;

import ui.checkable.ClickAction;

/**
 * Marker type that adds no members, so these events can be passed wherever a ClickAction is
 * accepted.
 */
public interface BiometricsEvent extends ClickAction {
}

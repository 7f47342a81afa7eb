/*
 * Declares a biometric event type as a kind of click action, adding no members.
 */
package app.biometric;

import passcode2.ClickAction;

public interface BiometricsEvent extends ClickAction {
}

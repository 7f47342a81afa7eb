/*
 * Biometrics event that wraps the widget element a click landed on.
 */
package app.biometric

import app.biometrics.WidgetElement

data class ClickInteractable(val element: WidgetElement) : BiometricsEvent

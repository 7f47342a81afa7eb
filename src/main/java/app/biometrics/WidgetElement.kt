package app.biometrics

/**
 * An element of the settings screen that a click names, carried by
 * [app.biometric.ClickInteractable] (OptionsFlowFactory passes BiometricAction.TerminateAccount).
 */
interface WidgetElement

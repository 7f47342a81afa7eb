package app.widget

/**
 * A widget shown in a screen's list. The biometrics widget views take it and draw the
 * [app.flow.emit3.MfpWidget] behind it.
 */
interface WidgetHost

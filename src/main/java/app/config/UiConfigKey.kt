package app.config

/**
 * A key of the extra parameters that an InitConfig hands to the widget.
 */
interface UiConfigKey

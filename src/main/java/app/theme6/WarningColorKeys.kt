/*
 * Core warning color keys, each reading its field under warning. The alert and state groups are
 * exposed as nested objects.
 */
package app.theme6

/**
 * Warning colors with their alert and state sub-groups.
 */
object WarningColorKeys {

    val main = ColorRef("warning.main") { it.warning.main }
    /**
     * The property is named ultralightWarning, but its key and field stay warning.ultralight.
     */
    val ultralightWarning: ColorRef = ColorRef("warning.ultralight") { it.warning.ultralight }
    val light = ColorRef("warning.light") { it.warning.light }
    val dark = ColorRef("warning.dark") { it.warning.dark }
    val contrast = ColorRef("warning.contrast") { it.warning.contrast }
    val link = ColorRef("warning.link") { it.warning.link }
    val brandedContent: ColorRef = ColorRef("warning.brandedContent") { it.warning.brandedContent }

    val alert = WarningAlertKeys
    val states = WarningStateKeys
}

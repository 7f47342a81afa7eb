/*
 * Info palette tokens resolved from ColorReader. The alert and states objects are nested here, so
 * callers can write InfoColors.states.selected.
 */
package app.theme6

object InfoColors {
    val main = ColorRef("info.main", ColorReader.index18)
    val ultralight = ColorRef("info.ultralight", ColorReader.index19)
    val light = ColorRef("info.light", ColorReader.index16)
    val dark = ColorRef("info.dark", ColorReader.index15)
    val contrast = ColorRef("info.contrast", ColorReader.index14)
    val link = ColorRef("info.link", ColorReader.index17)
    val brandedContent = ColorRef("info.brandedContent", ColorReader.index13)

    val alert = InfoAlertTokens
    val states = InfoStateTokens
}

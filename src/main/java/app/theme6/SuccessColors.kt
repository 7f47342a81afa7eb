/*
 * Success palette tokens, mostly resolved from TypographyReader, with the alert and state tokens
 * nested.
 */
package app.theme6

object SuccessColors {
    val main = ColorRef("success.main", TypographyReader.index29)
    /**
     * Only ultralight resolves through ThemeValueReader instead of TypographyReader.
     */
    val ultralight = ColorRef("success.ultralight", ThemeValueReader.bodyColorPrimary)
    val light = ColorRef("success.light", TypographyReader.index27)
    val dark = ColorRef("success.dark", TypographyReader.index26)
    val contrast = ColorRef("success.contrast", TypographyReader.index25)
    val link = ColorRef("success.link", TypographyReader.index28)
    val brandedContent = ColorRef("success.brandedContent", TypographyReader.index24)

    val alert = SuccessAlertTokens
    val states = SuccessStates
}

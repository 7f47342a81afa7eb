/*
 * Defines seven ColorRef entries with "error."-prefixed keys, backed by ThemeSelectorB
 * altSelector4 to altSelector10; unlike BrandThemes and StThemes, it has no linkTooltip entry.
 */
package app.theme6

internal object ErrorThemes {
    val main = ColorRef("error.main", ThemeSelectorB.altSelector9)
    val contrast = ColorRef("error.contrast", ThemeSelectorB.altSelector5)
    val light = ColorRef("error.light", ThemeSelectorB.altSelector7)
    val dark = ColorRef("error.dark", ThemeSelectorB.altSelector6)
    val ultralight = ColorRef("error.ultralight", ThemeSelectorB.altSelector10)
    val link = ColorRef("error.link", ThemeSelectorB.altSelector8)
    val brandedContent = ColorRef("error.brandedContent", ThemeSelectorB.altSelector4)
}

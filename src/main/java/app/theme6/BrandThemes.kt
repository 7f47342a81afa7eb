/*
 * Defines eight ColorRef entries, each pairing a "miralio."-prefixed key with one ThemeSelectorB
 * selector from altSelector22 through altSelector29.
 */
package app.theme6

internal object BrandThemes {
    /**
     * Selector numbers do not follow declaration order, so check each key-to-selector pairing
     * before editing.
     */
    val main = ColorRef("miralio.main", ThemeSelectorB.altSelector28)
    val ultralight = ColorRef("miralio.ultralight", ThemeSelectorB.altSelector29)
    val light = ColorRef("miralio.light", ThemeSelectorB.altSelector25)
    val dark = ColorRef("miralio.dark", ThemeSelectorB.altSelector24)
    val contrast = ColorRef("miralio.contrast", ThemeSelectorB.altSelector23)
    val brandedContent = ColorRef("miralio.brandedContent", ThemeSelectorB.altSelector22)
    val link = ColorRef("miralio.link", ThemeSelectorB.altSelector26)
    val linkTooltip = ColorRef("miralio.linkTooltip", ThemeSelectorB.altSelector27)
}

/*
 * Defines the same eight color names as BrandThemes, with "st."-prefixed keys backed by
 * ThemeTypographyIndex index3 to index10.
 */
package app.theme6

internal object StThemes {
    val main = ColorRef("st.main", ThemeTypographyIndex.index9)
    val ultralight = ColorRef("st.ultralight", ThemeTypographyIndex.index10)
    val light = ColorRef("st.light", ThemeTypographyIndex.index6)
    val dark = ColorRef("st.dark", ThemeTypographyIndex.index5)
    val contrast = ColorRef("st.contrast", ThemeTypographyIndex.index4)
    val brandedContent = ColorRef("st.brandedContent", ThemeTypographyIndex.index3)
    val link = ColorRef("st.link", ThemeTypographyIndex.index7)
    val linkTooltip = ColorRef("st.linkTooltip", ThemeTypographyIndex.index8)
}

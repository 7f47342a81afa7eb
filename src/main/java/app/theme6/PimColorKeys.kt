/*
 * Core PIM color keys, from main through linkTooltip, each reading its field under pim.
 */
package app.theme6

/**
 * PIM color keys.
 */
object PimColorKeys {
    /**
     * Points at the PimStateKeys object, which in turn holds the ripple keys.
     */
    val states = PimStateKeys

    val main = ColorRef("pim.main") { it.pim.main }
    val ultralight = ColorRef("pim.ultralight") { it.pim.ultralight }
    val light = ColorRef("pim.light") { it.pim.light }
    val dark = ColorRef("pim.dark") { it.pim.dark }
    val contrast = ColorRef("pim.contrast") { it.pim.contrast }
    val link = ColorRef("pim.link") { it.pim.link }
    val brandedContent = ColorRef("pim.brandedContent") { it.pim.brandedContent }
    val linkTooltip = ColorRef("pim.linkTooltip") { it.pim.linkTooltip }
}

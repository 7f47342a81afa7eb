/*
 * Core PDA color keys, from main through linkTooltip, each reading its field under pda.
 */
package app.theme6

/**
 * PDA color keys.
 */
object PdaColorKeys {
    /**
     * Points at the PdaStateKeys object, so state keys are reached as PdaColorKeys.states plus the
     * key name.
     */
    val states = PdaStateKeys

    val main = ColorRef("pda.main") { it.pda.main }
    val ultralight = ColorRef("pda.ultralight") { it.pda.ultralight }
    val light = ColorRef("pda.light") { it.pda.light }
    val dark = ColorRef("pda.dark") { it.pda.dark }
    val contrast = ColorRef("pda.contrast") { it.pda.contrast }
    val link = ColorRef("pda.link") { it.pda.link }
    val brandedContent = ColorRef("pda.brandedContent") { it.pda.brandedContent }
    val linkTooltip = ColorRef("pda.linkTooltip") { it.pda.linkTooltip }
}

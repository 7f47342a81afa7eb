/*
 * Lists the nine banner color keys under pabanners.
 */
package app.theme6

/**
 * PA banner color keys.
 */
object PaBannerKeys {
    /**
     * Each key string mirrors the lambda's field path, so a rename has to change both to keep
     * lookup by name and lookup by field in step.
     */
    val premier = ColorRef("pabanners.premier") { it.pabanners.premier }
    val neutral = ColorRef("pabanners.neutral") { it.pabanners.neutral }
    val greenWhite = ColorRef("pabanners.greenWhite") { it.pabanners.greenWhite }
    val steel = ColorRef("pabanners.steel") { it.pabanners.steel }
    val eggshell = ColorRef("pabanners.eggshell") { it.pabanners.eggshell }
    val platinum = ColorRef("pabanners.platinum") { it.pabanners.platinum }
    val pearlBush = ColorRef("pabanners.pearlBush") { it.pabanners.pearlBush }
    val paleBlueLily = ColorRef("pabanners.paleBlueLily") { it.pabanners.paleBlueLily }
    val lavender = ColorRef("pabanners.lavender") { it.pabanners.lavender }
}

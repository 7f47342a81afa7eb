/*
 * Collects the keys of the other color group: dividers, borders, backdrop overlays, skeleton,
 * contrast, shadow and logo, each a dotted key plus a reader of the field of the same name. The
 * dot property points at the OtherInteractionKeys object, so its resting and active keys are
 * reached through this group.
 */
package app.theme6

object OtherColorKeys {

    val dividerDefault = ColorRef("other.dividerDefault") { it.other.dividerDefault }
    val dividerLight: ColorRef = ColorRef("other.dividerLight") { it.other.dividerLight }

    val outlinedBorder = ColorRef("other.outlinedBorder") { it.other.outlinedBorder }
    val backdropOverlay = ColorRef("other.backdropOverlay") { it.other.backdropOverlay }
    val backdropOverlayApps = ColorRef("other.backdropOverlayApps") { it.other.backdropOverlayApps }
    val skeleton = ColorRef("other.skeleton") { it.other.skeleton }
    val contrast = ColorRef("other.contrast") { it.other.contrast }
    val shadow = ColorRef("other.shadow") { it.other.shadow }

    val logo = ColorRef("other.logo") { it.other.logo }

    // Dot state keys
    val dot = OtherInteractionKeys

    // Additional other keys
    val outlinedBorderSelected = ColorRef("other.outlinedBorderSelected") { it.other.outlinedBorderSelected }
}

/*
 * Pairs a chip title with its type, and toString prints it as Chip.
 */
package ui.benefits

import app.theme5.ResourceText

data class BenefitChip(
    val title: ResourceText,
    val type: ChipType
) {
    override fun toString(): String = "Chip(title=$title, type=$type)"
}

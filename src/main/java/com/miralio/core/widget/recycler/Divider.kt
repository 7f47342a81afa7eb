/*
 * Describes one divider row as data, with a height in dp, a color attribute and margins, and an id
 * built from the inherited id and the specifier.
 */
package com.miralio.core.widget.recycler

import androidx.annotation.AttrRes
import com.miralio.commons.core.R

/**
 * @param height in dp
 */
data class Divider(
    val specifier: String,
    val height: Float = 0.5f,
    @AttrRes val color: Int = R.attr.dividerColor,
    val marginStart: Float = 0f,
    val marginTop: Float = 0f,
    val marginEnd: Float = 0f,
    val marginBottom: Float = 0f
) : Diffable {
    override val id: Any = Diffable.id(super.id, specifier)

    /**
     * Builds the specifier from the ids of the neighbouring items, so a divider between the same
     * two items keeps its id. A missing neighbour shows up as null in the string.
     */
    constructor(
        prev: Diffable?,
        next: Diffable?,
        height: Float = 0.5f,
        @AttrRes color: Int = R.attr.dividerColor,
        marginHorizontal: Float = 0f,
        marginVertical: Float = 0f
    ) : this(
        specifier = Diffable.id(prev?.id, next?.id),
        height = height,
        color = color,
        marginStart = marginHorizontal,
        marginTop = marginVertical,
        marginEnd = marginHorizontal,
        marginBottom = marginVertical
    )
}

/*
 * Wraps a list item with the card corner shapes to draw around it, while id and layout come
 * straight from the wrapped content. Corners pairs a top Shape and a bottom Shape, and its four
 * fixed variants cover a lone card and the first, inner and last cards of a stacked group.
 */
package com.miralio.core.widget.recycler.optional

import androidx.annotation.LayoutRes
import com.google.android.material.shape.CornerFamily
import java.io.Serializable

internal data class BackgroundWrapperListItem<Content : ListItem>(
    val content: Content,
    val corners: Corners
) : ListItem {
    override val id: String
        get() = content.id

    @get:LayoutRes
    override val layoutId: Int
        get() = content.layoutId

    /**
     * The top shape applies to both top corners and the bottom shape to both bottom corners.
     */
    sealed class Corners(
        val top: Shape,
        val bottom: Shape
    ) : Serializable {
        sealed class Shape(
            val radiusDp: Int,
            @CornerFamily val shape: Int
        ) : Serializable {
            /**
             * A zero radius makes the cut family draw a plain square corner.
             */
            data object Square : Shape(radiusDp = 0, shape = CornerFamily.CUT)
            data object Round : Shape(radiusDp = 10, shape = CornerFamily.ROUNDED)
        }

        data object Single : Corners(top = Shape.Round, bottom = Shape.Round)
        data object Top : Corners(top = Shape.Round, bottom = Shape.Square)
        data object Middle : Corners(top = Shape.Square, bottom = Shape.Square)
        data object Bottom : Corners(top = Shape.Square, bottom = Shape.Round)
    }
}

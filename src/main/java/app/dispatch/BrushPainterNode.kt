/*
 * Paints a shape behind the node's content during drawing, then draws the content on top. A
 * rectangle shape is painted directly. Any other shape goes through an outline that is built under
 * read observation and cached, keyed on canvas size, layout direction and brush. When an observed
 * read changes, onObservedReadsChanged clears that key and asks for a redraw, so the next draw
 * builds the outline again. The value held in size is what gets painted. When it equals
 * ColorValue.unspecified nothing is painted, but the content is still drawn.
 */
package app.dispatch

import app.drawing.FillStyle
import app.geometry.SizeValue
import app.lambda.ColorValue
import app.lambda.LayerProperties
import app.lambda.MaterialColors
import app.lambda.PathOutline
import app.lambda.RectOutline
import app.lambda.RoundedOutline
import app.lambda.Shape
import app.lazy.SafeException
import app.modifier.ModifierNode
import app.node.DrawNode
import app.node.NodeDrawScope
import app.node.NodeUtils
import app.node.ObserverNode
import app.node.SemanticsNode
import app.semantics.SemanticsReceiver
import compose.node.LayoutDirection

class BrushPainterNode : ModifierNode(), DrawNode, ObserverNode, SemanticsNode {
    var size: Long = 0
    var brush: Shape? = null
    var cachedSize: Long = 0
    var layoutDirection: LayoutDirection? = null
    var cachedPainter: LayerProperties? = null
    var lastBrush: Shape? = null
    /**
     * After observeReads has run the OutlineUpdater, draw takes whatever this holds and sets it
     * back to null, so a value is used for at most one rebuild.
     */
    var pendingPainter: LayerProperties? = null

    /**
     * Returns false; redraws after outline-affecting changes are requested explicitly through
     * invalidateDraw in onObservedReadsChanged.
     */
    override fun shouldAutoInvalidate(): Boolean = false

    override fun onMeasureResultChanged() {
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
    }

    override fun draw(scope: NodeDrawScope) {
        val currentBrush = this.brush
        // This is an identity check against the shared rectangle shape. It skips the outline cache
        // entirely and paints the whole area with the size value.
        if (currentBrush === MaterialColors.rectangleShape) {
            if (!ColorValue.areEqual(this.size, ColorValue.unspecified)) {
                val size = this.size
                RectDrawing.drawRect(scope, size, 0L, 0L, 0.0f, 0, 126)
            }
        } else {
            val outline: LayerProperties?
            if (SizeValue.sameSize(scope.canvasScope.drawContext.currentSize(), this.cachedSize) && scope.layoutDirection == this.layoutDirection && this.lastBrush == currentBrush) {
                outline = this.cachedPainter!!
            } else {
                // Reads made while the OutlineUpdater runs are observed, so a later change to them
                // triggers onObservedReadsChanged.
                NodeUtils.observeReads(this, OutlineUpdater(0, this, scope))
                outline = this.pendingPainter
                this.pendingPainter = null
            }
            // The key is stored on both hit and rebuild, so the next draw compares against this
            // frame's values.
            this.cachedPainter = outline
            this.cachedSize = scope.canvasScope.drawContext.currentSize()
            this.layoutDirection = scope.layoutDirection
            this.lastBrush = currentBrush
            // A rebuild must leave a non-null outline in pendingPainter, otherwise this assertion
            // throws.
            val painter: LayerProperties = outline!!
            if (!ColorValue.areEqual(this.size, ColorValue.unspecified)) {
                val alpha = 1.0f
                val blendMode = FillStyle.fill
                when (painter) {
                    is RectOutline -> {
                        val border = painter.rect
                        // x in the high 32 bits, y in the low 32 bits
                        val topLeft = (java.lang.Float.floatToRawIntBits(border.top).toLong() and 0xffffffffL) or
                            (java.lang.Float.floatToRawIntBits(border.left).toLong() shl 32)
                        val brush = this.size
                        // The top-left offset is packed from the rect's position. Its size comes
                        // from MaterialColors.sizeOf, and the alpha is 1.0.
                        scope.drawRect(brush, topLeft, MaterialColors.sizeOf(border), 1.0f, blendMode, 3)
                    }
                    is RoundedOutline -> {
                        val colorFilter = painter.path
                        if (colorFilter == null) {
                            val filter = painter.roundRect
                            val radiusBits = filter.cornerRadius
                            // Only the high 32 bits of cornerRadius are read. That one radius is
                            // then packed into both halves, for example 8f on both axes, so every
                            // corner uses the same value.
                            val radius = java.lang.Float.intBitsToFloat((radiusBits shr 32).toInt())
                            val topLeft = (java.lang.Float.floatToRawIntBits(filter.top).toLong() and 0xffffffffL) or
                                (java.lang.Float.floatToRawIntBits(filter.left).toLong() shl 32)
                            // The width goes in the high 32 bits and the height in the low 32
                            // bits, the same layout as the offset.
                            val rectSize = (java.lang.Float.floatToRawIntBits(filter.width()).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(filter.height()).toLong() and 0xffffffffL)
                            scope.drawRoundRect(this.size, topLeft, rectSize, (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32), blendMode, alpha, 3)
                        } else {
                            // When the rounded outline carries a path, that path is filled instead
                            // of a round rect.
                            val size2 = this.size
                            scope.drawPath(colorFilter, size2, alpha, blendMode)
                        }
                    }
                    is PathOutline -> {
                        val colorFilter2 = painter.path
                        val size3 = this.size
                        scope.drawPath(colorFilter2, size3, alpha, blendMode)
                    }
                    else -> {
                        // Any outline type other than the three handled above is rejected with
                        // SafeException.
                        throw SafeException(0)
                    }
                }
            }
        }
        // This runs on every path through draw, after the shape, so the content always sits on top
        // of it.
        scope.drawContent()
    }

    override fun shouldMergeDescendantSemantics(): Boolean = false

    override fun onObservedReadsChanged() {
        // Resets every field that the draw cache check compares, and invalidateDraw then requests
        // the draw that rebuilds the outline.
        this.cachedSize = 9205357640488583168L
        this.layoutDirection = null
        this.cachedPainter = null
        this.lastBrush = null
        NodeUtils.invalidateDraw(this)
    }

    override fun shouldClearDescendantSemantics(): Boolean = false
}

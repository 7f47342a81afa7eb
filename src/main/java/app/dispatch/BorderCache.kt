package app.dispatch

import app.draw.DrawScopeHolder
import app.lambda.BitmapPainterHolder
import app.lambda.BorderPathHolder
import app.lambda.CanvasHolder

/**
 * All four holders start null and stay mutable, so each can be assigned after construction.
 */
data class BorderCache(
    var imageBitmap: BitmapPainterHolder? = null,
    var canvas: CanvasHolder? = null,
    var canvasDrawScope: DrawScopeHolder? = null,
    var borderPath: BorderPathHolder? = null,
)

package app.animation3

import android.graphics.Path
import android.graphics.PathMeasure
import app.dispatch.ArgumentExtractor
import app.drawing.DrawContext
import app.drawing.StrokeAttributes
import app.lambda.MutablePath
import app.lambda.PathFactory
import app.lambda.PathMeasurer
import app.lambda.PathWrapper

/**
 * Path node that draws its path with an optional fill and stroke and applies a trim path to it.
 */
class TrimPathContent : VectorNode() {
    /**
     * The untrimmed path; a rebuild writes nodes into this same object.
     */
    val originalPath: MutablePath = PathFactory.create()
    /**
     * Starts as the same object as originalPath, so an untrimmed draw needs no copy.
     */
    var trimmedPath: MutablePath = originalPath

    var trimStart: Float = 0f
    var trimEnd: Float = 1f
    var trimOffset: Float = 0f
    var needsRebuild = true
    var pathDirty = false
    var dashDirty = true
    var fillPaint: PathWrapper? = null
    var strokePaint: PathWrapper? = null
    var strokeAlpha: Float = 1f
    var fillAlpha: Float = 1f
    var strokeWidth = 0f
    var miterLimit = 4f
    var lineCap = 0
    var lineJoin = 0
    var strokeStyle: StrokeAttributes? = null

    // Created only once a trim path is actually applied
    val pathMeasureLazy: Lazy<PathMeasurer> = lazy(LazyThreadSafetyMode.NONE) { PathMeasurer(PathMeasure()) }

    var pathNodes: List<*> = emptyList<Any>()

    override fun toString(): String {
        return originalPath.toString()
    }

    override fun draw(canvas: DrawContext) {
        // needsRebuild regenerates the path and re-trims; pathDirty only re-trims the existing
        // path.
        if (needsRebuild) {
            // Rebuild the path from its nodes, then apply the trim again.
            ApplicationConfig.toPath(this.pathNodes, this.originalPath)
            updateTrimmedPath()
        } else if (pathDirty) {
            updateTrimmedPath()
        }
        needsRebuild = false
        pathDirty = false

        fillPaint?.let { basePaint ->
            ArgumentExtractor.drawPath(canvas, trimmedPath, basePaint, fillAlpha)
        }

        strokePaint?.let { basePaint ->
            var strokeAttributes = strokeStyle
            // Stroke attributes are rebuilt only when flagged or never built, otherwise the cached
            // ones are reused.
            if (dashDirty || strokeAttributes == null) {
                strokeAttributes =
                    StrokeAttributes(
                        strokeWidth = strokeWidth,
                        miterLimit = miterLimit,
                        lineCap = lineCap,
                        lineJoin = lineJoin,
                    )
                strokeStyle = strokeAttributes
                dashDirty = false
            }
            ArgumentExtractor.drawPath(canvas, trimmedPath, basePaint, strokeAlpha, strokeAttributes)
        }
    }

    fun updateTrimmedPath() {
        // The full 0..1 window with any offset means no trim, so the original is shared.
        if (trimStart == 0f && trimEnd == 1f) {
            trimmedPath = originalPath
            return
        }
        // While trimmedPath still aliases originalPath, rewinding it would erase the original, so
        // a new path is made instead.
        if (trimmedPath == originalPath) {
            trimmedPath = PathFactory.create()
        } else {
            // rewind() clears the path but keeps its storage; the fill type is restored afterwards
            val fillType = if (trimmedPath.internalPath.fillType == Path.FillType.EVEN_ODD) 1 else 0
            trimmedPath.internalPath.rewind()
            trimmedPath.setFillType(fillType)
        }
        pathMeasureLazy.value.path.setPath(
            originalPath.internalPath,
            false
        )

        val pathLength = pathMeasureLazy.value.path.length
        // Example: start 0.5, end 1, offset 0.25, length 100 gives start 75 and end 25, so
        // segments 75..100 and 0..25. With trimEnd 1 and zero offset, end becomes 0 and this takes
        // the wrap branch.
        val start = pathLength * ((trimStart + trimOffset) % 1.0f)
        val end = pathLength * ((trimEnd + trimOffset) % 1.0f)

        // A trim window that wraps past the end of the path is drawn as two segments
        if (start > end) {
            pathMeasureLazy.value.getSegment(start, pathLength, trimmedPath)
            pathMeasureLazy.value.getSegment(0f, end, trimmedPath)
        } else {
            pathMeasureLazy.value.getSegment(start, end, trimmedPath)
        }
    }
}

/*
 * Builds a one-segment horizontal path from the origin to width, and isDone reports whether draw
 * has run at least once.
 */
package app.chart.model

import android.graphics.Paint
import android.graphics.Path
import app.charting.Drawable2

class LinePathDrawer : Drawable2 {

    var width: Float = 0f
    private var paint: Any = ""
    private var path: Any = ""
    private var drawn = false

    constructor()

    constructor(paint: Paint) {
        this.paint = paint
        this.path = Path()
    }

    override fun isDone(): Boolean = drawn

    override fun draw() {
        val p = path as Path
        // Rewinding first means each call leaves exactly one segment, sized by the current width,
        // instead of adding to earlier lines.
        p.rewind()
        p.moveTo(0f, 0f)
        p.lineTo(width, 0f)
        drawn = true
    }
}

package app.chart4

import com.miralio.android.uikit.utils.dpToPx
import com.miralio.instrument.widget.SparkLineView

// Размер в пикселях: 4dp как Float для kind == 0, иначе 6dp как Int
class SparkLineSizeProvider(
    private val view: SparkLineView,
    private val kind: Int,
) : () -> Any {
    /**
     * Callers get Any and must cast by kind: a Float for 0 and an Int otherwise, so the two cannot
     * be mixed.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> view.context.dpToPx(4).toFloat()
            else -> view.context.dpToPx(6)
        }
    }
}

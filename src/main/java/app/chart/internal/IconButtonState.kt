/*
 * Pairs an icon button with an optional animator and a visibility flag seeded from the button's
 * current visibility.
 */
package app.chart.internal

import android.animation.ValueAnimator
import android.view.View
import com.miralio.android.uikit.widgets.buttons.IconButton

class IconButtonState(
    val view: IconButton,
) {

    var animator: ValueAnimator? = null

    var visible: Boolean = view.visibility == View.VISIBLE
}

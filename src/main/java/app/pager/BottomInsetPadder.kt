/*
 * Sets a view's bottom padding to the system-bar bottom inset, replacing any earlier bottom
 * padding and keeping the other three sides.
 */
package app.pager

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class BottomInsetPadder(val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {

  override fun onApplyWindowInsets(
    view: View,
    windowInsets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    // 7 = system bars
    val insets = windowInsets.getInsets(7)
    // The flag is a shared reference, so later inset passes, and any other listener holding the
    // same ref, skip the padding once it is set.
    if (paddingApplied.element.not()) {
      val bottom = insets.bottom
      view.setPaddingRelative(
        view.paddingStart,
        view.paddingTop,
        view.paddingEnd,
        bottom,
      )
      paddingApplied.element = true
    }

    return windowInsets
  }
}

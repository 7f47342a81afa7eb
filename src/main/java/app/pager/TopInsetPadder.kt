/*
 * Sets a view's top padding to the system-bar top inset on the first inset pass only, keeping its
 * start, end and bottom padding.
 */
package app.pager

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class TopInsetPadder(val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {

  override fun onApplyWindowInsets(
    view: View,
    windowInsets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    // 7 = system bars
    val insets = windowInsets.getInsets(7)
    if (paddingApplied.element.not()) {
      // The inset replaces the old value rather than adding to it: 8 px of top padding and a 63 px
      // inset give 63, not 71.
      val top = insets.top
      view.setPaddingRelative(
        view.paddingStart,
        top,
        view.paddingEnd,
        view.paddingBottom,
      )
      paddingApplied.element = true
    }

    return windowInsets
  }
}

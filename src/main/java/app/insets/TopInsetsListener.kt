/*
 * Adds the system-bar top inset to a view's top padding once, guarded by a shared flag.
 */
package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class TopInsetsListener(
  private val paddingApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

  override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Insets may arrive more than once; without this check padding 8 with inset 24 would grow to
    // 32, then 56.
    if (!paddingApplied.element) {
      view.setPaddingRelative(
        view.paddingStart,
        view.paddingTop + insets.top,
        view.paddingEnd,
        view.paddingBottom
      )
      paddingApplied.element = true
    }
    return windowInsets
  }
}

/*
 * Adds the system-bar bottom inset to a view's bottom margin once, guarded by a shared flag.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.view.setMargins
import kotlin.jvm.internal.Ref

class BottomMarginInsetsListener(
  private val marginApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

  override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    if (!marginApplied.element) {
      val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
      // Base margin falls back to 0 without margin params; e.g. 16 plus an inset of 48 gives 64.
      view.setMargins(
        bottomMargin = (layoutParams?.bottomMargin ?: 0) + insets.bottom
      )
      marginApplied.element = true
    }
    // Insets are returned unconsumed.
    return windowInsets
  }
}

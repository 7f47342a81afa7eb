/*
 * Applies the system-bar top inset as top padding once, keeping the other paddings. A shared flag
 * records that padding was applied.
 */
package ui.insets2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class PaddingInsetsListener (
    val paddingApplied: Ref.BooleanRef
  ) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
      val barInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      // The flag is a shared `Ref`, so later inset passes leave the padding alone until another
      // holder resets it.
      if (!paddingApplied.element) {
        view.setPaddingRelative(view.paddingStart, barInsets.top, view.paddingEnd, view.paddingBottom)
        paddingApplied.element = true
      }

      // The insets are returned unconsumed for child views.
      return windowInsets
    }
  }

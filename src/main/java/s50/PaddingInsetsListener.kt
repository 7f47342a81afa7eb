/*
 * Pads a view by the system bar insets once, using a Ref.BooleanRef flag that instances holding
 * the same ref share.
 */
package s50

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class PaddingInsetsListener(paddingApplied: Ref.BooleanRef):
  OnApplyWindowInsetsListener {
  private final var paddingApplied:
      Ref.BooleanRef

  init {
    this.paddingApplied = paddingApplied;
  }

  override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat):
    WindowInsetsCompat {
    val insets: Insets =
      windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
    // Top and bottom padding are replaced, not added to, while start and end are kept. For
    // example, a status bar of 24 and a navigation bar of 48 give top 24 and bottom 48.
    if (!this.paddingApplied.element) {
      val top: Int = insets.top;
      val bottom: Int = insets.bottom;
      view.setPaddingRelative(view.getPaddingStart(), top, view.getPaddingEnd(), bottom);
      this.paddingApplied.element = true;
    }

    // The insets are returned unchanged, so they are not consumed.
    return windowInsets;
  }
}

/*
 * Gives a view a bottom margin of 16 dp, converted by fragmentDpToPxInt, plus insets.d, on the
 * first inset pass only.
 */
package app.pager

import android.view.View
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import kotlin.jvm.internal.Ref
import units.fragmentDpToPxInt
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import views.setMargins

class ObvaNiaInsetPadder(
  val paddingApplied: Ref.BooleanRef,
  val fragment: ObvaNiaFragment,
) : OnApplyWindowInsetsListener {

  override fun onApplyWindowInsets(
    view: View,
    windowInsets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    // 7 = system bars
    val insets = windowInsets.a.g(7)
    if (paddingApplied.element.not()) {
      // If the conversion gives 42 and insets.d is 63, the margin is 105; unlike the padders, this
      // sets a margin, not padding.
      val bottom = fragmentDpToPxInt(fragment, 16) + insets.d
      view.setMargins(bottom = bottom)
      paddingApplied.element = true
    }

    return windowInsets
  }
}

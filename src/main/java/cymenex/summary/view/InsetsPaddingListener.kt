/*
 * Applies system-bar insets to the fragment's views only once. The app bar's top padding becomes
 * the top inset, and the content's bottom padding becomes the bottom inset plus 16 dp. A flag
 * shared through a Ref stops later dispatches, such as after rotation, from changing the padding
 * again. The insets are returned unconsumed, so child views still receive them.
 */
package cymenex.summary.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.cymenex.ui.VellaToBinding
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import kotlin.jvm.internal.Ref
import com.miralio.android.uikit.utils.dpToPx

class InsetsPaddingListener(val appliedFlag: Ref.BooleanRef, val fragment: VellaToFragment) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val b = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!appliedFlag.element) {
            val appBarLayout: View = (fragment.binding as VellaToBinding).appBarLayout
            appBarLayout.setPaddingRelative(appBarLayout.paddingStart, b.top, appBarLayout.paddingEnd, appBarLayout.paddingBottom)

            val content: View = (fragment.binding as VellaToBinding).content

            // Example: a 48 px bottom inset plus 16 dp at 32 px gives 80 px.
            val i = b.bottom + fragment.dpToPx(16)

            content.setPaddingRelative(content.paddingStart, content.paddingTop, content.paddingEnd, i)
            appliedFlag.element = true
        }
        return windowInsets
    }

}

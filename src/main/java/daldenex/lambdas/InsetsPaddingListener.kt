/*
 * Pads the root view at the top and the scroll view at the bottom by the system bar insets. A
 * shared flag ensures the padding is applied only on the first dispatch.
 */
package daldenex.lambdas

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment
import kotlin.jvm.internal.Ref

/**
 * Applies the top system bar inset to the root view and the bottom one to the scroll view,
 * only the first time insets arrive.
 */
internal class InsetsPaddingListener(
    private val insetsApplied: Ref.BooleanRef,
    private val rootView: View,
    private val fragment: DaldeNexProtectionFragment,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The flag is a Ref shared with the caller, and once it is true, later dispatches leave
        // the padding as it was first set.
        if (!insetsApplied.element) {
            val top = insets.top
            // Only the top changes; the other sides keep their current padding.
            rootView.setPaddingRelative(
                rootView.paddingStart,
                top,
                rootView.paddingEnd,
                rootView.paddingBottom,
            )
            // requireBinding is called only during the first dispatch, when the binding is needed.
            val scrollView = fragment.requireBinding().scrollView
            scrollView.setPaddingRelative(
                scrollView.paddingStart,
                scrollView.paddingTop,
                scrollView.paddingEnd,
                insets.bottom,
            )
            insetsApplied.element = true
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}

package app.onboarding.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/**
 * Adds the system bar top and bottom insets to the view's padding once, then
 * returns the insets unchanged.
 */
class PaddingInsetsListener(
    private val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!paddingApplied.element) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop + systemBars.top,
                view.paddingEnd,
                view.paddingBottom + systemBars.bottom,
            )
            paddingApplied.element = true
        }
        return windowInsets
    }
}

package app.rateapp.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment
import kotlin.jvm.internal.Ref
import app.view.setMargins

/**
 * Applies the bottom inset once. The flag is a caller-owned BooleanRef, so later inset dispatches
 * do not add the margin again.
 */
internal class RateAppInsetsListener(
    private val insetsApplied: Ref.BooleanRef,
    private val fragment: RateAppResultFragment,
    private val bottomOffset: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Type mask 7 covers all system bars.
        val systemBarsInsets = windowInsets.getInsets(7)
        // The submit button margin is only adjusted the first time insets arrive.
        if (!insetsApplied.element) {
            // The bottom margin becomes bottomOffset plus the system-bar bottom inset, for example
            // 16 + 48 = 64; the other margins are kept.
            fragment.requireBinding().submitButton.setMargins(bottomMargin = bottomOffset + systemBarsInsets.bottom)
            this.insetsApplied.element = true
        }
        // The insets are returned unchanged, not consumed.
        return windowInsets
    }
}

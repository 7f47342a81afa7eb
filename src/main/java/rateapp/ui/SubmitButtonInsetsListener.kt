/*
 * Shifts the rate-app submit button by the bottom bar inset on the first insets pass. A shared
 * BooleanRef flag makes every later pass return early.
 */
package rateapp.ui

import android.view.View
import android.view.ViewGroup
import app.view.ViewExtensions
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import kotlin.jvm.internal.Ref
import rateapp.databinding.RateAppBinding
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Adds the bottom system bar inset to the submit button's margin, only once.
 */
class SubmitButtonInsetsListener(
    private val bottomInsetApplied: Ref.BooleanRef,
    private val fragment: RateAppFragment
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 7: status bars, navigation bars and caption bar.
        val bottomInset = windowInsets.getInsets(7).bottom
        
        // The flag is set only after the margins are applied and is held by reference, so every
        // listener sharing this BooleanRef also skips later passes.
        if (bottomInsetApplied.element) return windowInsets

        val submitButton = (fragment.requireBinding() as RateAppBinding).submitButton
        // The base margin comes from the view this listener is attached to, not from the button. A
        // non-margin layout gives 0, and a view margin of 16 with an inset of 48 gives 64.
        val initialMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewExtensions.setMargins(submitButton, 0, initialMargin + bottomInset, 0, 13)
        bottomInsetApplied.element = true
        return windowInsets
    }
}

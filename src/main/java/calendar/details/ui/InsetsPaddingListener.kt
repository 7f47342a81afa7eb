/*
 * Pads the details dialog once from system-bar insets: the app bar takes the top inset and the
 * root view the bottom inset, and each view keeps its other padding. A BooleanRef, which the
 * caller may share, gates this so later dispatches keep the first values. The insets are returned
 * unchanged, so they are not consumed.
 */
package calendar.details.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.databinding.EconomicCalendarDetailsBinding
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import kotlin.jvm.internal.Ref

internal class InsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef,
    private val dialog: CalendarDetailsDialog
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!paddingApplied.element) {
            val binding = dialog.requireBinding() as EconomicCalendarDetailsBinding
            val appBarLayout = binding.appBarLayout
            // Only the top padding changes here; the relative setter keeps start and end padding
            // in place in right-to-left layouts.
            appBarLayout.setPaddingRelative(
                appBarLayout.paddingStart,
                systemBarsInsets.top,
                appBarLayout.paddingEnd,
                appBarLayout.paddingBottom
            )
            val rootView = binding.root
            rootView.setPaddingRelative(
                rootView.paddingStart,
                rootView.paddingTop,
                rootView.paddingEnd,
                systemBarsInsets.bottom
            )
            // This flag is set only after both views are padded, so every later call skips the
            // binding lookup.
            paddingApplied.element = true
        }
        return insets
    }
}

/*
 * A bottom sheet dialog that hosts the trading analytics details layout. On view creation it
 * enables edge-to-edge and, on Android Q and above, registers an insets callback on the container
 * view. It then makes the sheet draggable. Finally it looks for a DialogBehavior, first among its
 * own fragment ancestors and then on the activity, and hides the drag handle only if that
 * behaviour reports it applied itself. getSheetView exposes the dialog window's decor view.
 */
package com.miralio.signals.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindingcache.BindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import ui.viewbinding.TradingAnalyticsBottomDetailsBinding
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import sheets.Action
import app.support.AppHelpers
import app.compat.g0_2
import viewextensions.setGone

class TradingAnalyticsDetailsBottomDialog : DaggerViewBindingBottomSheetFragment<TradingAnalyticsBottomDetailsBinding>(
    // Reuses the cached inflate function of the binding class, creating it reflectively on first use
    run {
        val inflaters = BindingInflaters.cache
        val cached = inflaters[TradingAnalyticsBottomDetailsBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TradingAnalyticsBottomDetailsBinding
        } else {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) that the binding
            // class declares; passing false below means the inflated root is not attached to the
            // parent at this point.
            val method = TradingAnalyticsBottomDetailsBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> TradingAnalyticsBottomDetailsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as TradingAnalyticsBottomDetailsBinding
            }
            inflaters[TradingAnalyticsBottomDetailsBinding::class.java] = inflate
            inflate
        }
    },
), Action {

    override fun getSheetView(): View? {
        // Returns null while the dialog or its window does not exist yet, for example before the
        // dialog is created.
        return dialog?.window?.decorView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.enableEdgeToEdgeFragment()
        val containerView: View = O().findViewById(R.id.container)
        if (isAndroidQOrHigher()) {
            g0_2.l(containerView) { _, insets -> insets }
        }

        AppHelpers.setBottomSheetDraggable(this, true)

        // The walk starts at this fragment and follows parentFragment until it reaches null,
        // keeping the nearest match: if both the parent and grandparent implement DialogBehavior,
        // the parent wins.
        val bottomSheetBehaviorHolder = generateSequence<Fragment>(this) {
            it.parentFragment
        }.mapNotNull {
            it as? DialogBehavior
        }.firstOrNull() ?: activity as? DialogBehavior
        // Comparing with true also covers a null holder, so with no behaviour found the handle
        // stays visible.
        if (bottomSheetBehaviorHolder?.applyToFragment(this) == true) {
            requireBinding().handleView.setGone()
        }
    }
}

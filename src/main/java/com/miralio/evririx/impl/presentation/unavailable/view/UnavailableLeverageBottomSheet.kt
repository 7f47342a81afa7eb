package com.miralio.evririx.impl.presentation.unavailable.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.evririx.databinding.UnavailableLeverageBinding
import app.feature.flags.EdgeToEdgeUtils
import databinding.inflater.BindingInflater
import app.insets3.PaddingInsetsListener
import registry.BindingRegistry
import app.support.AppHelpers
import app.compat.g0_2

/**
 * Bottom sheet shown when a leverage is unavailable; its only action is dismissing itself.
 */
class UnavailableLeverageBottomSheet :
    DaggerViewBindingBottomSheetFragment<UnavailableLeverageBinding>(
        // Binding inflaters are cached per binding class
        BindingRegistry.inflaters.getOrPut(UnavailableLeverageBinding::class.java) {
            BindingInflater(
                5,
                UnavailableLeverageBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
            )
        } as (LayoutInflater, ViewGroup?) -> UnavailableLeverageBinding
    ) {

    override fun onResume() {
        super.onResume()
        // Dragging is turned back on every time the sheet resumes.
        AppHelpers.setBottomSheetDraggable(this, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inset padding is applied only on Android Q or higher; older versions keep the layout's
        // own padding.
        if (EdgeToEdgeUtils.isAndroidQOrHigher) {
            g0_2.l(view, PaddingInsetsListener())
        }
        requireBinding().okButton.setOnClickListener { dismiss() }
    }
}

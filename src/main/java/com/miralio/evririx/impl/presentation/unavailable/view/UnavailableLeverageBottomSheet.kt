/*
 * Shows a bottom sheet for unavailable leverage, built on a binding-based bottom sheet fragment.
 * Its binding inflater is built by reflection from the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean). That inflater is stored in Binding.inflaters under
 * the binding class, so later instances reuse it. On resume the sheet dialog is allowed to drag,
 * on Android 10 and later the view's padding follows window insets, and the OK button dismisses
 * the sheet.
 */
package com.miralio.evririx.impl.presentation.unavailable.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Build
import androidx.core.view.ViewCompat
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.utils.Binding
import com.miralio.core.widget.allowDragging
import com.miralio.features.account.evririx.impl.databinding.BottomSheetUnavailableLeverageBinding
import app.insets3.PaddingInsetsListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class UnavailableLeverageBottomSheet :
    DaggerViewBindingBottomSheetFragment<BottomSheetUnavailableLeverageBinding>(
        // Binding inflaters are cached per binding class
        Binding.inflaters.getOrPut(BottomSheetUnavailableLeverageBinding::class.java) {
            val method = BottomSheetUnavailableLeverageBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * The view is always inflated with attachToParent false, and the static method is
             * invoked with a null receiver.
             */
            val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, inflater, parent, false) as BottomSheetUnavailableLeverageBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> BottomSheetUnavailableLeverageBinding
    ) {

    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.allowDragging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewCompat.setOnApplyWindowInsetsListener(view, PaddingInsetsListener())
        }
        binding.okButton.setOnClickListener { dismiss() }
    }
}

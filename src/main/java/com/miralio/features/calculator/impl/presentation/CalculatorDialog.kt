/*
 * Presents the calculator as a bottom sheet fragment. The view is inflated from the dialog layout.
 * Once the view exists, the sheet is expanded and inset handling is set up for the navigation bars
 * and the opening keyboard. Instances come from getInstance, which passes an optional symbol to
 * the fragment through its arguments bundle.
 */
package com.miralio.features.calculator.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.utils.Binding
import com.miralio.core.widget.expand
import com.miralio.features.calculator.impl.R
import com.miralio.features.calculator.impl.databinding.DialogCalculatorBinding

class CalculatorDialog : DaggerViewBindingBottomSheetFragment<DialogCalculatorBinding>(
    Binding.inflater<DialogCalculatorBinding>()
) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_calculator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expand(true)
        enableInsets()
        // Only navigation bar insets are handed to the root view's deferring callback.
        view.setRootViewDeferringInsetsCallback(WindowInsetsCompat.Type.navigationBars())
        view.moveSmoothlyDuringOpeningKeyboard()

    }

    companion object {
        const val EXTRA_SYMBOL = "symbol"
        /**
         * A null symbol is still written under EXTRA_SYMBOL, so the key is present in arguments
         * either way.
         */
        fun getInstance(symbol: String? = null): CalculatorDialog = CalculatorDialog().apply {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_SYMBOL, symbol)
            arguments = bundle
        }
    }

}

/*
 * Shows the calculator layout in a bottom sheet. A reflective inflater for DialogCalculatorBinding
 * is built once, kept in the shared Binding.inflaters map and passed to the base fragment. Once
 * the view exists, the sheet is expanded and set up for navigation-bar and keyboard insets.
 * Instances should come from getInstance, which stores the optional symbol in the arguments.
 */
package com.miralio.android.pa.presentation.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.R
import com.miralio.features.calculator.impl.databinding.DialogCalculatorBinding
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.utils.Binding
import com.miralio.core.widget.expand

// Returns the cached reflective inflater for DialogCalculatorBinding, creating and caching it on first use.
@Suppress("UNCHECKED_CAST")
private fun dialogCalculatorInflater(): (LayoutInflater, ViewGroup?) -> DialogCalculatorBinding {
    val cached = Binding.inflaters[DialogCalculatorBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> DialogCalculatorBinding
    }
    // The generated static inflate takes a primitive boolean, so javaPrimitiveType is needed; a
    // boxed Boolean class would make getMethod throw NoSuchMethodException.
    val method = DialogCalculatorBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The null receiver works because inflate is static, and false keeps the new view from being
    // attached to the parent group.
    val inflater: (LayoutInflater, ViewGroup?) -> DialogCalculatorBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as DialogCalculatorBinding
    }
    Binding.inflaters[DialogCalculatorBinding::class.java] = inflater
    return inflater
}

class CalculatorDialog :
    DaggerViewBindingBottomSheetFragment<DialogCalculatorBinding>(dialogCalculatorInflater()) {

    companion object {

        const val EXTRA_SYMBOL = "symbol"

        fun getInstance(symbol: String? = null) =
            CalculatorDialog()
                .apply {
                    // A null symbol is still stored under EXTRA_SYMBOL, so the key is always
                    // present.
                    arguments = Bundle().apply { putSerializable(EXTRA_SYMBOL, symbol) }
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_calculator, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base setup first, so the sheet and insets calls below act on a fully created
        // view.
        super.onViewCreated(view, savedInstanceState)

        expand(true)
        enableInsets()
        view.setRootViewDeferringInsetsCallback(WindowInsetsCompat.Type.navigationBars())
        view.moveSmoothlyDuringOpeningKeyboard()
    }
}

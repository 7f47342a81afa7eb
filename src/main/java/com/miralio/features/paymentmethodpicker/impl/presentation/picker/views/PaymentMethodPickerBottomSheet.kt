/*
 * Shows a bottom sheet offering a crypto wallet option, with its amount taken from a view model,
 * and an all-methods option. Each tap is reported to a Callbacks object that show() sets before
 * the sheet is displayed. Callbacks are held only in a field, so a sheet recreated by the system
 * has none and dismisses itself.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.picker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.paymentmethodpicker.impl.databinding.PaymentMethodPickerBinding
import com.miralio.features.paymentmethodpicker.impl.presentation.viewmodels.PaymentMethodPickerViewModel
import javax.inject.Inject

class PaymentMethodPickerBottomSheet :
    DaggerViewBindingBottomSheetFragment<PaymentMethodPickerBinding>(
        // Reflective inflater for the binding class, cached in Binding.inflaters
        (Binding.inflaters[PaymentMethodPickerBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> PaymentMethodPickerBinding)?)
            ?: run {
                val method = PaymentMethodPickerBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as PaymentMethodPickerBinding
                }
                Binding.inflaters[PaymentMethodPickerBinding::class.java] = inflate
                inflate
            }
    ) {

    var callbacks: Callbacks? = null

    @Inject
    lateinit var factory: ViewModelFactory

    // The view model is created lazily through the injected factory on first read, which happens
    // in onViewCreated, so factory must already be injected by then.
    private val viewModel by viewModels<PaymentMethodPickerViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are copied into a local so both listeners use the value present at view
        // creation.
        val callbacks = this.callbacks
        // dismiss() does not return from this method, so the listeners are still set; the safe
        // calls make taps no-ops when callbacks is null.
        if (callbacks == null) dismiss()
        binding.cryptoWalletView.setOnClickListener {
            callbacks?.onClickCryptoWallet(this@PaymentMethodPickerBottomSheet)
        }
        binding.allMethodsView.setOnClickListener {
            callbacks?.onClickAllMethods(this@PaymentMethodPickerBottomSheet)
        }
        binding.amountView.text = viewModel.getCryptoWalletAmount()
    }

    interface Callbacks {
        fun onClickCryptoWallet(bottomSheet: PaymentMethodPickerBottomSheet)
        fun onClickAllMethods(bottomSheet: PaymentMethodPickerBottomSheet)
    }

    companion object {

        fun show(manager: FragmentManager, callbacks: Callbacks) =
            PaymentMethodPickerBottomSheet().apply {
                // Callbacks are set before show(), which only schedules the transaction, so they
                // are present by the time onViewCreated runs.
                this.callbacks = callbacks
                show(manager, null)
            }
    }
}

package com.miralio.features.paymentmethodpicker.impl.presentation.picker.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import balance.BalanceRepository
import bindingcache.BindingInflaterCache
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import layoutbinding.PaymentMethodPickerBinding
import app.theme5.Formatters
import javax.inject.Inject
import wallet2.WalletHolder
import app.telterex.PickerButtonClickListener
import app.base3.MapViewModelFactory
import app.support2.Wrapper

class PaymentMethodPickerBottomSheet : DaggerViewBindingBottomSheetFragment<
    PaymentMethodPickerBinding
    >(
    // Inflater is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.let { cache ->
        cache[PaymentMethodPickerBinding::class.java] as ((LayoutInflater, ViewGroup?) -> PaymentMethodPickerBinding)?
            ?: run {
                val method = PaymentMethodPickerBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater: (LayoutInflater, ViewGroup?) -> PaymentMethodPickerBinding = { layoutInflater, parent ->
                    method.invoke(null, layoutInflater, parent, false) as PaymentMethodPickerBinding
                }
                cache[PaymentMethodPickerBinding::class.java] = inflater
                inflater
            }
    }
) {

    // The view model is scoped to the parent fragment and shared with it. requireParentFragment
    // throws when the sheet has no parent fragment. The injected factory must be set before the
    // first access.
    private val viewModel: WalletHolder by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { tracker }
    )

    @Inject
    lateinit var clickHandler: Wrapper

    @Inject
    lateinit var tracker: MapViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons share one listener class. Index 0 marks the crypto wallet and 1 marks all
        // methods.
        binding.cryptoWalletView.setOnClickListener(PickerButtonClickListener(clickHandler, this, 0))

        binding.allMethodsView.setOnClickListener(PickerButtonClickListener(clickHandler, this, 1))

        // The cached wallet is read once here. Without one, the amount shows an empty string.
        binding.amountView.text = (viewModel.repositoryHolder.repository as BalanceRepository).cachedCryptoWallet
            ?.run { Formatters.formatMoney(money.amount, money.currency) } ?: ""
    }
}

/*
 * Shows a cashback summary card and opens the wallet when the card is tapped. The binding inflater
 * is resolved by reflection once and kept in the shared Binding.inflaters map, which the base
 * fragment's constructor receives. Once the view exists, the whole card is hidden, and the view
 * model's summary is observed on the view lifecycle. Each emitted summary rebinds every field, and
 * a null summary hides the card again.
 */
package com.miralio.android.pa.presentation.profile.cashback

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.analytics.ExdWalletClicked
import com.miralio.android.pa.api.model.CashbackSummary
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import com.miralio.core.utils.toMoneyFormatWithCurrency
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.CashbackViewModel
import com.miralio.core.utils.Binding
import unnamed.FragmentCashbackBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.hide
import unnamed.show

// Resolves the binding's static inflate method by reflection, cached per binding class.
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentCashbackBinding {
    // The first call looks the method up by reflection and stores it, and later calls reuse the
    // cached lambda for this binding class.
    val cached = Binding.inflaters[FragmentCashbackBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentCashbackBinding
    }
    val method = FragmentCashbackBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Passes false as the third argument, so the binding is inflated without being attached to the
    // parent here.
    val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        method.invoke(null, layoutInflater, parent, false) as FragmentCashbackBinding
    }
    Binding.inflaters[FragmentCashbackBinding::class.java] = inflater
    return inflater
}

class CashbackFragment :
    DaggerViewBindingFragment<FragmentCashbackBinding>(bindingInflater()) {

    @Inject lateinit var walletTracker: AppConfig
    @Inject lateinit var navigator: Navigator

    @Inject lateinit var factory: ViewModelFactory
    private val viewModel by viewModels<CashbackViewModel> { factory }

    /**
     * Formats the accrual date as day.month.year using the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card stays hidden until the first non-null summary arrives, so no empty fields are
        // shown.
        requireView().hide()
        viewModel.summary.observe(viewLifecycleOwner, ::bindSummary)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun bindSummary(data: CashbackSummary?) = with(binding) {
        if (data != null) {
            // Replaced on every emission, so a tap reports and navigates with the latest summary's
            // values.
            requireView().setOnClickListener {
                Analytics.track(ExdWalletClicked(
                    data.modelType,
                    data.instantRate,
                    data.lifetimeProgress?.lifetimeRate
                ))
                navigator.openWallet(requireActivity())
            }
            // Picks the account with the largest balanceExd, and an empty list gives null, which
            // hides both the label and the number.
            val account = data.accounts.maxByOrNull { it.balanceExd }
            accountLabelView.isVisible = account != null
            accountView.isVisible = account != null
            if (account != null) {
                accountView.text = "#${account.accountNumber}"
            }
            walletBalanceView.text = data.walletBalance.toMoneyFormatWithCurrency(data.currency)

            // With modelType 1, walletBalance 100.0 and instantAccruals null, the total reads
            // 100.0 plus 0.0, so it shows the wallet balance.
            if (data.modelType in listOf(0, 1) ||
                data.instantRate != null) {
                totalView.show()
                totalLabelView.show()
                totalView.text = (data.walletBalance + (data.instantAccruals ?: 0.0)).toMoneyFormatWithCurrency(data.currency)
                // A next-reward date appears only when accruals are present and non-zero and a
                // date is known.
                if (data.instantAccruals != null && data.instantAccruals != 0.0 && data.accrualDate != null) {
                    nextRewardView.show()
                    nextRewardLabelView.show()
                    nextRewardView.text = data.accrualDate?.let(dateFormat::format)
                } else {
                    nextRewardView.hide()
                    nextRewardLabelView.hide()
                }
            } else if (data.modelType == 2 || data.instantRate == null) {
                nextRewardView.hide()
                nextRewardLabelView.hide()
                totalView.hide()
                totalLabelView.hide()
            }
            // The card is revealed only after all fields are bound.
            requireView().show()
        } else {
            requireView().hide()
        }
    }
}

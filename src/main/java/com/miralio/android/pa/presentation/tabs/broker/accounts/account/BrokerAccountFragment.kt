/*
 * Shows one broker account's figures and wires its three action buttons. Three LiveData streams
 * from the view model drive the screen. Account data sets the balance and rebinds the buttons. A
 * summary fills the remaining fields and hides the skeleton placeholder. A loading state shows
 * that placeholder. The summary reads the account number and currency from the already loaded
 * account data, so it depends on that stream having emitted first. Button taps go to the injected
 * AppSettings handler with the current account.
 */
package com.miralio.android.pa.presentation.tabs.broker.accounts.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentBrokerAccountBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import java.util.Locale
import javax.inject.Inject
import unnamed.AccountDetailArgs
import unnamed.AccountSummary
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.forceLTR
import com.miralio.core.utils.toMoneyFormat
import unnamed.AppSettings
import unnamed.BrokerAccountViewModel
import unnamed.CalendarState
import com.miralio.core.utils.Binding
import unnamed.Origin
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.core.presentation.mvvm.ViewModelFactory

class BrokerAccountFragment : DaggerViewBindingFragment<FragmentBrokerAccountBinding>(
    // Inflater is cached per binding class; on first use it is built from the binding's static inflate method
    Binding.inflaters[FragmentBrokerAccountBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> FragmentBrokerAccountBinding }
        ?: FragmentBrokerAccountBinding::class.java
            .getMethod("c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as FragmentBrokerAccountBinding
                }
            }
            .also { Binding.inflaters[FragmentBrokerAccountBinding::class.java] = it }
) {

    @Inject lateinit var stateMachine: AppSettings

    @Inject lateinit var factory: ViewModelFactory

    // The factory is read only when viewModel is first accessed, so injection must already have
    // happened by then.
    private val viewModel: BrokerAccountViewModel by viewModels { factory }

    private val skeletonScreen: SkeletonScreen by lazy {
        // Lazy, so it binds to binding.content only on the first show or hide, and both happen
        // from view observers after the view exists.
        Skeleton.bind(binding.content).color(R.color.white).load(R.layout.fragment_broker_account_skeleton).build()
    }

    @SuppressLint("SetTextI18n")
    private fun showSummary(summary: AccountSummary) {
        with(binding) {
            skeletonScreen.hide()
            // If account data has not arrived yet, the placeholder is still hidden but every field
            // keeps its previous text.
            val account = viewModel.accountData.value ?: return
            countValue.text = summary.count.toString()
            accountNumberValue.text = "#${account.number}"
            summaryBalanceValue.text = summary.balance.toMoneyFormat(currency = account.currency)
            equityValue.text = summary.equity.toMoneyFormat(currency = account.currency)
            balanceValue.text = summary.bonus.toMoneyFormat(currency = account.currency)
            // Infinite or NaN margin levels show N/A. Locale.ROOT keeps the dot separator, so
            // 153.456 becomes "153.46 %" before being passed through forceLTR.
            marginLevelValue.text = summary.marginLevel.takeIf(Double::isFinite)?.let { ("%.2f %%".format(Locale.ROOT, it)).forceLTR() } ?: "N/A"
            // With a count of zero, profit shows N/A instead of a price.
            when (summary.count) {
                0 -> profitValue.text = "N/A"
                else -> profitValue.text = "${summary.profit.toPriceFormat()} ${account.currency}"
            }
        }
    }

    private fun bindAccountActions(account: AccountModel) = with(binding) {
        // Listeners are replaced on each account emission, so taps always carry the latest
        // account.
        primaryButton.setOnClickListener { stateMachine.handle(requireActivity(), AppSettings.Action.Primary(account, origin = Origin.DEFAULT)) }
        secondaryButton.setOnClickListener { stateMachine.handle(requireActivity(), AppSettings.Action.Secondary(account)) }
        tertiaryButton.setOnClickListener { stateMachine.handle(requireActivity(), AppSettings.Action.Tertiary(AccountDetailArgs(account, origin = Origin.DEFAULT))) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.accountData.observe(viewLifecycleOwner) { account ->
            binding.balanceValue.text = account.balance.toMoneyFormat(currency = account.currency)
            bindAccountActions(account)
        }
        viewModel.summary.observe(viewLifecycleOwner) { showSummary(it) }
        // Only Loading shows the placeholder. Other states leave it as it is, and only showSummary
        // hides it.
        viewModel.state.observe(viewLifecycleOwner) { state -> if (state is CalendarState.Loading) skeletonScreen.show() }
    }

}

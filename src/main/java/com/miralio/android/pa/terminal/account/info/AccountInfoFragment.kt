/*
 * Shows a dialog with the injected trading account's equity, margins, leverage and balance, plus
 * buttons for deposit, transfer, history and the account list. The factory stores an anchor point
 * in the arguments, and onStart places the window there when both coordinates are present. The
 * presenter is attached at the end of onViewCreated and detached in onDestroyView. While attached,
 * it drives the screen through showAccountInfo, setBalance and closeScreen. The binding inflater
 * is found by reflection once and then kept in the shared Binding.inflaters map, keyed by the
 * binding class.
 */
package com.miralio.android.pa.terminal.account.info

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AttractionGoRealAccountClicked
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.databinding.FragmentAccountInfoBinding
import com.miralio.android.pa.terminal.account.list.AccountListActivity
import com.miralio.core.presentation.ViewBindingDialogFragment
import unnamed.AccountInfoModel
import unnamed.AccountInfoPresenter
import unnamed.AccountInfoView
import unnamed.AccountFormatter
import unnamed.AmountFormatter
import com.miralio.core.utils.forceLTR
import com.miralio.core.utils.toMoneyFormatWithCurrency
import unnamed.Analytics
import unnamed.Attraction
import unnamed.BrokerSettings
import unnamed.DepositSource
import unnamed.DimensionUtils
import com.miralio.core.utils.Binding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewUtils
import unnamed.wt5
import java.util.Locale
import javax.inject.Inject

class AccountInfoFragment : ViewBindingDialogFragment<FragmentAccountInfoBinding>(bindingInflater()),
                            AccountInfoView {

    /**
     * Builds instances whose only arguments are the anchor point that onStart later applies to the
     * window attributes.
     */
    companion object Factory {

        private const val EXTRA_X = "EXTRA_X"
        private const val EXTRA_Y = "EXTRA_Y"

        fun newInstance(x: Int, y: Int): AccountInfoFragment {
            val fragment = AccountInfoFragment()

            fragment.arguments = Bundle().apply {
                putInt(EXTRA_X, x)
                putInt(EXTRA_Y, y)
            }

            return fragment
        }

        // Reuses the cached inflater of the binding class, otherwise builds one from its static inflate method
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentAccountInfoBinding {
            val cached = Binding.inflaters[FragmentAccountInfoBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> FragmentAccountInfoBinding
            }
            // getMethod throws NoSuchMethodException if the binding class has no public method
            // with this name taking (LayoutInflater, ViewGroup, boolean).
            val method = FragmentAccountInfoBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater = AccountInfoFragmentInflater(method)
            Binding.inflaters[FragmentAccountInfoBinding::class.java] = inflater
            return inflater
        }
    }

    @Inject
    lateinit var presenter: AccountInfoPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var profile: Profile

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var featureToggles: BrokerSettings

    /**
     * Falls back to -1 when there are no arguments or the key is absent, and onStart treats -1 as
     * "no anchor". The value is read once, on first access.
     */
    val extraX by lazy {
        arguments?.getInt(EXTRA_X, -1) ?: -1
    }

    val extraY by lazy {
        arguments?.getInt(EXTRA_Y, -1) ?: -1
    }

    override fun onAttach(context: Context) {
        wt5.b(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTerminal)
    }

    /**
     * Mirrors the attach in onViewCreated, so the presenter stops calling back once the view is
     * gone.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // If either coordinate is missing, the dialog keeps its default placement and dimming.
        if (extraX == -1 || extraY == -1) {
            return
        }

        // Centres the dialog horizontally on the given point, with its top edge at that point
        dialog?.window?.let { window ->
            window.setGravity(Gravity.START or Gravity.TOP)
            window.attributes?.let { attributes ->
                val width = DimensionUtils.dpToPx(requireContext(), 240)
                // Zero dim leaves the content behind the dialog undimmed.
                attributes.dimAmount = 0f
                attributes.x = extraX - width / 2
                attributes.y = extraY
                attributes.width = width
                window.attributes = attributes
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The real-mode layout is shown and the demo-mode layout hidden here whatever the account
        // type, although the demo buttons still get listeners.
        ViewUtils.setVisible(binding.realModeLayout.root, true)
        ViewUtils.setVisible(binding.demoModeLayout.root, false)

        ViewUtils.setVisible(binding.accountView, true)
        ViewUtils.setVisible(binding.numberView, true)

        binding.demoModeLayout.topUpView.text = "+ 2000 USD"

        binding.demoModeLayout.goRealView.setOnClickListener {
            Analytics.track(AttractionGoRealAccountClicked(Attraction.DEMO))
            presenter.goRealAccount()
        }

        binding.realModeLayout.accountListView.setOnClickListener {
            AccountListActivity.start(requireActivity())
        }

        // Attached last, so visibility and click listeners are in place before the presenter can
        // call back.
        presenter.attach(this)
    }

    @SuppressLint("SetTextI18n")
    override fun showAccountInfo(model: AccountInfoModel) {
        // Every amount uses the injected account's currency, not one carried by the model.
        binding.equityView.text = model.equity.toMoneyFormatWithCurrency(account.currency)
        binding.freeMarginView.text = model.freeMargin.toMoneyFormatWithCurrency(account.currency)
        binding.marginView.text = model.margin.toMoneyFormatWithCurrency(account.currency)
        binding.marginLevelView.text = model.marginLevel.toMoneyFormatWithCurrency(account.currency)
        // Worked example: 153.456 becomes "153.46 %". Locale.ROOT keeps '.' as the decimal
        // separator, and infinite or NaN values show "N/A".
        binding.marginPercentView.text = if (model.marginPercent.isFinite() && !model.marginPercent.isNaN()) {
            (String.format(Locale.ROOT, "%.2f", model.marginPercent) + " %").forceLTR()
        } else {
            "N/A"
        }
        // A leverage of 100 shows as "1:100".
        binding.leverageView.text = "1:" + model.leverage
        binding.numberView.text = AccountFormatter.format(account).uppercase()
        // Reads the static flag on BrokerSettings, not the injected featureToggles instance. When
        // the flag is set, the label only says demo or real and the transfer view stays hidden.
        // Otherwise the label includes the account type name, and the view shows only if
        // isTransferAllowed is true.
        if (BrokerSettings.isEnableAccountNameForMt5) {
            binding.accountView.text = if (account.isDemo) getString(R.string.account_info_view_label_demo_account_broker) else getString(
                R.string.account_info_view_label_real_account_broker)
            ViewUtils.setVisible(binding.realModeLayout.transferView, false)
        } else {
            binding.accountView.text = if (account.isDemo) {
                getString(R.string.account_info_view_label_demo_account, AccountFormatter.typeName(account.type, requireContext()))
            } else {
                getString(R.string.account_info_view_label_real_account, AccountFormatter.typeName(account.type, requireContext()))
            }
            ViewUtils.setVisible(binding.realModeLayout.transferView, account.isTransferAllowed)
        }

        // Listeners are replaced on each call and act on the injected account.
        binding.realModeLayout.depositView.setOnClickListener {
            navigator.openDeposit(requireActivity(), account, DepositSource.ACCOUNT_INFORMATION)
        }

        binding.demoModeLayout.topUpView.setOnClickListener {
            presenter.topUp()
        }

        binding.realModeLayout.transferButton.setOnClickListener {
            navigator.openTransfer(requireActivity(), account)
        }

        // The transfer view opens the history for this account id, while the transfer button opens
        // the transfer screen.
        binding.realModeLayout.transferView.setOnClickListener {
            navigator.openHistory(requireActivity(), account.id)
        }
    }

    override fun setBalance(balance: Double?, currency: String) {
        // A null balance shows "N/A" instead of a formatted amount.
        binding.balanceView.text = balance?.let { AmountFormatter.formatAmount(it, requireContext(), currency) } ?: "N/A"
    }

    /**
     * Finishes the host activity first, then asks the navigator to close the account info screen.
     */
    override fun closeScreen() {
        activity?.finish()
        navigator.closeAccountInfo(requireActivity())
    }
}

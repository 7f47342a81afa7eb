/*
 * Renders a cashback summary screen and routes its buttons to dialogs, links and the transfer
 * flow. It observes two streams from CashbackViewModel: summary data redraws every section, and
 * the state stream shows a skeleton while loading or an error. showSummary then hides the skeleton
 * and decides which sections appear from the model type and which values are null. A transfer
 * starts from the transfer button or from CashbackAccountsDialog calling onAccountChosen, fetches
 * limits, and opens CashbackTransferDialog, whose success callback is handed back to the view
 * model.
 */
package com.miralio.android.pa.presentation.cashback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.ExdAccountClicked
import com.miralio.android.pa.analytics.ExdInfoClicked
import com.miralio.features.exd.impl.analytics.details.ExdTransactionHistoryClicked
import com.miralio.android.pa.analytics.ExdTransferClicked
import com.miralio.android.pa.api.model.CashbackAccount
import com.miralio.android.pa.api.model.CashbackSummary
import com.miralio.android.pa.presentation.cashback.account.CashbackAccountsDialog
import com.miralio.android.pa.presentation.cashback.transactions.TransactionsDialog
import com.miralio.android.pa.presentation.cashback.transfer.CashbackTransferDialog
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.widget.ProgressButton
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.CalendarState
import unnamed.CashbackBinding
import unnamed.CashbackViewModel
import unnamed.ConfigProvider
import com.miralio.core.utils.toMoneyFormatWithCurrency
import unnamed.Analytics
import unnamed.DialogUtils
import unnamed.IntentUtils
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.SummaryData
import unnamed.TransactionHistoryType
import unnamed.VerificationSource
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils.hide
import unnamed.ViewUtils.show

/**
 * Suppressed because showRates builds its percent text by string concatenation instead of a
 * resource.
 */
@SuppressLint("SetTextI18n")
class CashbackActivity :
    DaggerProfileActivity(),
    CashbackTransferDialog.SuccessListener,
    CashbackAccountsDialog.Listener {

    companion object {
        /**
         * Passes no extras, so the screen gets all of its content from the view model.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, CashbackActivity::class.java)
            )
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsHelper: AppConfig

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * The factory is read only on first access, so that access must come after injection has
     * filled factory.
     */
    private val viewModel: CashbackViewModel by viewModels { factory }

    /**
     * Formats as two-digit day, two-digit month and four-digit year joined by dots, whatever the
     * locale.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * Built on first use, from either a Progress state or the first showSummary call, which hides
     * it even if it was never shown.
     */
    private val progressDialog by lazy {
        val factory = Skeleton.bind(binding.skeletonContainer)
        factory.color(R.color.white)
        factory.load(R.layout.skeleton_news_details)
        factory.build()
    }

    /**
     * Inflated on first access, which is normally setContentView in onCreate2.
     */
    private val binding by lazy { CashbackBinding.inflate(layoutInflater) }

    override fun onCreate2(savedInstanceState: Bundle?) {
        super.onCreate2(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()

        // Each emission re-renders the whole screen and replaces every click listener, so handlers
        // always capture the latest summary values.
        viewModel.summary().observe(this) { showSummary(it) }

        // Only Progress and Error are acted on here; the skeleton is hidden by showSummary, not by
        // any state.
        viewModel.state().observe(this) {
            when (it) {
                is CalendarState.Progress -> progressDialog.show()
                is CalendarState.Error -> showError(it)
                else -> {}
            }
        }
    }

    private fun showSummary(data: SummaryData) {
        progressDialog.hide()
        val summary = data.data
        val howItWorksLink = data.howItWorks
        val type = summary.modelType
        val rates = summary.instantRate
        val lifetimeProgress = summary.lifetimeProgress
        val nextReward = summary.instantAccruals
        val nextRewardDate = summary.accrualDate
        // Account with the highest reward balance
        val account = summary.accounts.maxByOrNull { it.balanceExd }

        // Types 0 and 1 with a rate show the rate section, and only type 0 can also show lifetime
        // progress. The two how-it-works buttons never show together: type 1, rate 0.05 and a link
        // gives "5%", hidden progress and howItWorksButton, while type 2 hides rates and progress
        // and shows howItWorksAvailableButton.
        if (type in listOf(0, 1) && rates != null) {
            showRates(rates)
            if (type == 0 && lifetimeProgress != null) {
                showLifetimeProgress(lifetimeProgress, summary.currency)
            } else {
                hideLifetimeProgress()
            }
            hide(binding.howItWorksAvailableButton)
            if (howItWorksLink != null) {
                show(binding.howItWorksButton)
                binding.howItWorksButton.setOnClickListener {
                    onHowItWorksClick(howItWorksLink, it)
                }
            } else hide(binding.howItWorksButton)
        } else {
            hideRates()
            hideLifetimeProgress()
            hide(binding.howItWorksButton)
            if (howItWorksLink != null) {
                show(binding.howItWorksAvailableButton)
                binding.howItWorksAvailableButton.setOnClickListener {
                    onHowItWorksAvailableClick(howItWorksLink, it)
                }
            } else hide(binding.howItWorksAvailableButton)
        }
        // Needs both amount and date and is independent of the rate check, so type 0 without a
        // rate can still show the next reward.
        if (type in listOf(0, 1) && nextReward != null && nextRewardDate != null) {
            showNextReward(nextReward, nextRewardDate, summary.currency)
        } else {
            hideNextReward()
        }
        // Both sections are drawn for every model type.
        showWalletBalance(summary.walletBalance, summary.currency)
        showTradingAllocation(account, summary.walletBalance, summary.currency)
    }

    private fun onHowItWorksClick(link: String, view: View) {
        openInfoLink(link)
    }

    private fun onHowItWorksAvailableClick(link: String, view: View) {
        openInfoLink(link)
    }

    private fun showWalletBalance(amount: Double, currency: String) {
        binding.walletBalanceView.text = amount.toMoneyFormatWithCurrency(currency)
        // Exact comparison: only a balance of exactly 0.0 hides the description.
        binding.availableRewardDescView.visibility = if (amount == 0.0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Opens the available-reward history even when the balance is zero.
        binding.availableRewardButton.setOnClickListener { onAvailableRewardClick(it) }
    }

    private fun onAvailableRewardClick(view: View) {
        showTransactionHistory(TransactionHistoryType.AvailableReward)
    }

    private fun showTradingAllocation(
        account: CashbackSummary.Account?,
        walletBalance: Double,
        currency: String
    ) {
        // The layout is shown in both branches; only its contents differ.
        show(binding.accountButtonLayout)
        // With an account, transfer is always enabled and the zero-balance case is handled later
        // by onTransferClick. Without one, the button becomes a chooser that is disabled only when
        // the wallet balance is exactly 0.0.
        if (account != null) {
            show(binding.tradingAllocationAmountView)
            show(binding.tradingAllocationTransactionsButton)
            show(binding.tradingAllocationDescView)
            binding.transferButton.isEnabled = true
            binding.tradingAllocationTitleView.text = getString(
                R.string.cashback_view_label_trading_account, account.accountNumber
            )
            binding.tradingAllocationAmountView.text = account.balanceExd.toMoneyFormatWithCurrency(currency)
            binding.tradingAllocationDescView.setText(R.string.cashback_view_label_trading_fees_applied)
            binding.tradingAllocationTransactionsButton.setOnClickListener {
                onTradingAllocationClick(account, it)
            }
            binding.transferButton.setText(R.string.cashback_view_button_transfer)
            binding.transferButton.setOnClickListener { onTransferClick(walletBalance, account, it) }
        } else {
            hide(binding.tradingAllocationAmountView)
            hide(binding.tradingAllocationTransactionsButton)
            binding.transferButton.setText(R.string.cashback_view_button_choose_account)
            binding.transferButton.setOnClickListener { onChooseAccountClick(it) }
            if (walletBalance == 0.0) {
                hide(binding.tradingAllocationDescView)
                binding.tradingAllocationTitleView.setText(R.string.cashback_view_label_choose_account_empty_balance)
                binding.transferButton.isEnabled = false
            } else {
                show(binding.tradingAllocationDescView)
                binding.tradingAllocationTitleView.setText(R.string.cashback_view_label_choose_account)
                binding.tradingAllocationDescView.setText(R.string.cashback_view_label_choose_account_warning)
                binding.transferButton.isEnabled = true
            }
        }
    }

    private fun onChooseAccountClick(view: View) {
        // Without any account the user is sent toward verification instead of an empty chooser.
        if (viewModel.hasAccounts()) {
            CashbackAccountsDialog.create().show(supportFragmentManager, null)
        } else {
            showVerificationDialog()
        }
    }

    private fun onTradingAllocationClick(account: CashbackSummary.Account, view: View) {
        showTransactionHistory(TransactionHistoryType.TradingAllocation, account.accountNumber)
    }

    private fun onTransferClick(walletBalance: Double, account: CashbackSummary.Account, view: View) {
        Analytics.track(ExdTransferClicked)
        // Reaching here with a zero or negative balance shows the earn dialog, since the button
        // stays enabled whenever an account exists.
        if (walletBalance > 0) {
            startTransfer(account.accountNumber)
        } else {
            showEarnDialog()
        }
    }

    /**
     * Called by CashbackAccountsDialog through its Listener; unlike onTransferClick it skips the
     * wallet-balance check and relies on the limit check in startTransfer.
     */
    override fun onAccountChosen(account: CashbackAccount) {
        Analytics.track(ExdAccountClicked(account.number, account.accountType, account.platform))
        startTransfer(account.number)
    }

    private fun startTransfer(accountNumber: Int) {
        // Runs in lifecycleScope, so the limits call is cancelled with the activity. The button is
        // disabled with a progress state so a second tap cannot start another fetch meanwhile.
        lifecycleScope.launch {
            binding.transferButton.setState(ProgressButton.State.PROGRESS)
            binding.transferButton.isEnabled = false
            try {
                val limits = viewModel.limits()
                // Limits of exactly 0.0 on both ends mean nothing can be moved, so the earn dialog
                // is shown instead of the transfer dialog.
                if (limits.minLimit == 0.0 && limits.maxLimit == 0.0) {
                    showEarnDialog()
                } else {
                    CashbackTransferDialog.create(accountNumber, limits).show(supportFragmentManager, null)
                }
            } catch (e: Exception) {
                showServiceUnavailableFromActivity()
            }
            // Runs after success and after a caught failure, and re-enables the button whatever
            // state showTradingAllocation had given it.
            binding.transferButton.setState(ProgressButton.State.NORMAL)
            binding.transferButton.isEnabled = true
        }
    }

    /**
     * Only the trading-allocation history passes an account number; wallet-level histories use
     * null.
     */
    private fun showTransactionHistory(type: TransactionHistoryType, accountNumber: Int? = null) {
        Analytics.track(ExdTransactionHistoryClicked(type))
        TransactionsDialog.create(type, accountNumber).show(supportFragmentManager, null)
    }

    private fun showEarnDialog() {
        DialogUtils.showDialog(
            this,
            R.string.cashback_transfer_view_title_earn,
            R.string.cashback_transfer_view_text_earn,
            R.string.button_ok
        )
    }

    private fun showServiceUnavailableFromActivity() = DialogUtils.showDialog(
        this,
        R.string.cashback_transfer_view_title_service_unavailable,
        R.string.cashback_transfer_view_text_service_unavailable,
        R.string.button_ok
    )

    /**
     * The callback passed last opens verification tagged with the CASHBACK source.
     */
    private fun showVerificationDialog() = DialogUtils.showDialog(
        this,
        R.string.cashback_transfer_view_title_complete_verification,
        R.string.cashback_transfer_view_text_complete_verification,
        R.string.button_ok,
        {
            navigator.openVerification(this@CashbackActivity, source = VerificationSource.CASHBACK)
        }
    )

    private fun showRates(rates: Double) {
        show(binding.ratesInfoLayout)
        // The fraction is scaled and truncated, so 0.075 becomes 7.5 and then "7%".
        binding.ratesView.text = "${(rates * 100).toInt()}%"
    }

    private fun hideRates() {
        hide(binding.ratesInfoLayout)
    }

    private fun showNextReward(
        nextReward: Double,
        nextRewardDate: Date,
        currency: String
    ) {
        show(binding.nextRewardLayout)
        binding.nextRewardAmountView.text = nextReward.toMoneyFormatWithCurrency(currency)
        // A positive amount shows the formatted date; zero or negative shows the not-available
        // text and ignores the date.
        binding.nextRewardDescView.text = if (nextReward > 0) {
            getString(R.string.cashback_view_label_next_reward_available, dateFormat.format(nextRewardDate))
        } else {
            getString(R.string.cashback_view_label_next_reward_not_available)
        }
        binding.nextRewardButton.setOnClickListener { onNextRewardClick(it) }
    }

    private fun onNextRewardClick(view: View) {
        showTransactionHistory(TransactionHistoryType.NextReward)
    }

    private fun hideNextReward() {
        hide(binding.nextRewardLayout)
    }

    private fun showLifetimeProgress(lifetimeProgress: CashbackSummary.LifetimeProgress, currency: String) {
        show(binding.progressAmountView)
        show(binding.progressDescView)
        show(binding.lifetimeProgressView)
        // Truncated the same way as showRates. isActivated only switches between the have-extra
        // and get-extra texts, which both take the rate and requiredMonth.
        val rate = (lifetimeProgress.lifetimeRate * 100).toInt()
        binding.progressDescView.text = if (lifetimeProgress.isActivated) {
            getString(R.string.cashback_view_label_have_extra, "$rate%", lifetimeProgress.requiredMonth)
        } else {
            getString(R.string.cashback_view_label_get_extra, "$rate%", lifetimeProgress.requiredMonth)
        }
        binding.progressAmountView.text = lifetimeProgress.balance.toMoneyFormatWithCurrency(currency)
        // The view receives the required month count and the list of active months.
        binding.lifetimeProgressView.setData(lifetimeProgress.requiredMonth, lifetimeProgress.activeMonthList)
    }

    private fun hideLifetimeProgress() {
        hide(binding.progressAmountView)
        hide(binding.progressDescView)
        hide(binding.lifetimeProgressView)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Both how-it-works buttons end here, so they record the same analytics event.
     */
    private fun openInfoLink(link: String) {
        Analytics.track(ExdInfoClicked)
        IntentUtils.openLink(this, link)
    }

    /**
     * Called from CashbackTransferDialog through SuccessListener; the screen itself changes only
     * through what the view model emits afterwards.
     */
    override fun onTransferSucceeded() {
        viewModel.onTransferSucceeded()
    }
}

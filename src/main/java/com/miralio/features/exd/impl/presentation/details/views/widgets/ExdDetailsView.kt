/*
 * Shows one of three states from the model passed to showModel: a loading skeleton, an error with
 * a retry button, or a filled summary. For data, one summary is passed to separate bind functions
 * for the toolbar, rates, next reward, available reward, trading allocation and transfer button,
 * and each shows or hides its own section. Taps go to the public callback properties, which are
 * read when the tap happens, so they can be reassigned at any time. showTransferButtonLoading
 * changes only the transfer button loader and is separate from the model state.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.setPrimary
import com.miralio.core.utils.getName
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPercent
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.databinding.FeatureExdLayoutDetailsBinding
import com.miralio.features.exd.impl.databinding.FeatureExdLayoutDetailsContentBinding
import com.miralio.features.exd.impl.databinding.FeatureExdLayoutSummaryTradingAllocationAccountBinding
import com.miralio.features.exd.impl.databinding.FeatureExdLayoutSummaryTradingAllocationDescriptionBinding
import com.miralio.features.exd.impl.databinding.FeatureExdLayoutSummaryTradingAllocationTotalBinding
import com.miralio.features.exd.impl.domain.models.ExdAboutModel
import com.miralio.features.exd.impl.presentation.details.models.ExdDetailsModel
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType
import java.text.SimpleDateFormat
import java.util.Locale

class ExdDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent while the view is constructed, so every binding
     * reference below can be used from the first showModel call.
     */
    private val detailsBinding = FeatureExdLayoutDetailsBinding.inflate(layoutInflater, this)
    private val errorStateView = detailsBinding.errorLayout
    private val contentBinding: FeatureExdLayoutDetailsContentBinding = detailsBinding.summary

    /**
     * Built on first access, by the first showModel or showData call; it lays the feature skeleton
     * layout over contentBinding.root using the uikit skeleton colour attribute, and the same
     * instance is reused for every later show and hide.
     */
    private val skeletonScreen by lazy(LazyThreadSafetyMode.NONE) {
        Skeleton.bind(contentBinding.root)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(R.layout.feature_exd_skeleton)
            .build()
    }

    /**
     * The default locale is read once, at first use, so later locale changes do not affect dates
     * already being formatted by this instance.
     */
    private val dateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    }

    val content: ViewGroup
        get() = detailsBinding.content

    /**
     * All callbacks default to no-ops, so taps before the host assigns them do nothing instead of
     * failing.
     */
    var onBack: () -> Unit = {}
    var onRefresh: () -> Unit = {}
    var onShowTransactions: (TransactionType) -> Unit = {}
    var onTransfer: () -> Unit = {}
    var onAbout: (ExdAboutModel) -> Unit = {}

    init {
        detailsBinding.toolbarView.setNavigationIconClickListener { onBack() }
    }

    /**
     * When the name is empty, the number moves into the name slot and the number row is hidden;
     * for example, an account with name "" and number 42 shows "#42" once. The divider on the last
     * row is made invisible, not gone, so the row keeps its height. The view is inflated without
     * attaching it, and bindTradingAllocation adds it through setViews.
     */
    private fun createAccountView(summary: ExdSummary, account: ExdSummary.Account, isLast: Boolean): ConstraintLayout {
        val accountBinding = FeatureExdLayoutSummaryTradingAllocationAccountBinding.inflate(
            layoutInflater, contentBinding.tradingAllocationLayout, false
        )

        if (account.name.isEmpty()) {
            accountBinding.accountName.text = "#${account.accountNumber}"
            accountBinding.accountNumber.isVisible = false
        } else {
            accountBinding.accountName.text = account.name
            accountBinding.accountNumber.text = "#${account.accountNumber}"
        }

        accountBinding.accountAmount.text = account.balanceExd.toMoneyFormatWithCurrency(summary.currency)
        accountBinding.accountType.text = account.type.getName(accountBinding.root.context)
        accountBinding.platform.text = account.platform.name.uppercase(Locale.ROOT)
        accountBinding.divider.isInvisible = isLast

        return accountBinding.root
    }

    private fun createTradingAllocationEmptyView(summary: ExdSummary): TextView {
        val descriptionBinding = FeatureExdLayoutSummaryTradingAllocationDescriptionBinding.inflate(
            layoutInflater, contentBinding.tradingAllocationLayout, false
        )

        // Zero or negative balances both choose the empty-balance text.
        val gotBalance = summary.walletBalance > 0
        descriptionBinding.root.setText(
            if (gotBalance) {
                R.string.feature_exd_summary_trading_allocation_description
            } else {
                R.string.feature_exd_summary_trading_allocation_description_empty_balance
            }
        )

        return descriptionBinding.root
    }

    private fun createTotalAllocationView(model: ExdDetailsModel.Data): LinearLayout {
        val totalBinding = FeatureExdLayoutSummaryTradingAllocationTotalBinding.inflate(
            layoutInflater, contentBinding.tradingAllocationLayout, false
        )
        // The total uses model.totalAllocated, not a sum over the accounts, and it is formatted in
        // the summary currency.
        totalBinding.totalAmount.text = model.totalAllocated.toMoneyFormatWithCurrency(model.summary.currency)
        return totalBinding.root
    }

    private fun bindAvailableReward(summary: ExdSummary) {
        val availableWalletBalance = summary.walletBalance
        val currency = summary.currency

        contentBinding.availableRewardAmountView.text = availableWalletBalance.toMoneyFormatWithCurrency(currency)
        // The description is hidden only when the balance is exactly 0.0; a negative balance still
        // shows it.
        contentBinding.availableRewardDescription.isVisible = availableWalletBalance != 0.0

        // The listener is set again on every data bind and replaces the earlier one, so repeated
        // binds do not add up handlers.
        contentBinding.availableRewardTransactionsButton.setOnClickListener { onAvailableRewardClick(it) }
    }

    private fun onAvailableRewardClick(view: View) {
        onShowTransactions(TransactionType.AvailableReward)
    }

    private fun showRatesInfo(summary: ExdSummary, @StringRes title: Int) {
        // A null rate returns without touching visibility, but bindRatesInfo only calls this when
        // it has already checked that the rate is non-null.
        val rate = summary.rate ?: return

        contentBinding.ratesInfoLayout.visible()
        contentBinding.ratesInfoTitle.setText(title)
        contentBinding.ratesInfoPercent.text = buildString {
            // Whatever toPercent returns is cut toward zero by toInt before the sign is added, so
            // a fractional percentage loses its decimals.
            append(rate.toPercent().toInt().toString())
            append("%")
        }
    }

    private fun showData(model: ExdDetailsModel.Data) {
        // The skeleton and error view are hidden before the content is shown, so a Data model that
        // arrives after Loading or Error does not leave either one on screen.
        skeletonScreen.hide()
        errorStateView.gone()
        contentBinding.summaryRoot.visible()

        val summary = model.summary
        bindToolbar(model)
        bindRatesInfo(summary)
        bindNextReward(summary)
        bindAvailableReward(summary)
        bindTradingAllocation(model)
        bindTransferButton(model)
    }

    private fun bindRatesInfo(summary: ExdSummary) {
        val modelType = summary.modelType
        val rate = summary.rate
        val lifetimeProgress = summary.lifetimeProgress

        // Model types 0 and 1 show the rate even when it is 0.0, while type 3 needs a nonzero
        // rate; any other type, or a null rate, hides the whole rates section.
        when {
            modelType in listOf(1, 0) && rate != null -> {
                showRatesInfo(summary, R.string.feature_exd_summary_trading_reward)

                // Lifetime progress is shown only for type 0 with progress data; type 1 always has
                // its progress views hidden.
                if (modelType == 0 && lifetimeProgress != null) {
                    bindLifetimeProgress(lifetimeProgress, summary.currency)
                } else {
                    bindLifetimeProgress(null)
                }
            }

            modelType == 3 && rate != null && rate != 0.0 -> {
                showRatesInfo(summary, R.string.feature_exd_summary_reward_rate)
                bindLifetimeProgress(null)
            }

            else -> {
                contentBinding.ratesInfoLayout.gone()
            }
        }
    }

    private fun bindToolbar(model: ExdDetailsModel.Data) {
        // Action views are cleared first so that repeated Data binds do not stack help icons; with
        // no about model the toolbar is left with no actions.
        detailsBinding.toolbarView.removeAllActionViews()
        val about = model.about ?: return

        detailsBinding.toolbarView
            .addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_help)
            .setOnClickListener { onAboutClick(about, it) }
    }

    private fun onAboutClick(about: ExdAboutModel, view: View) {
        onAbout(about)
    }

    /**
     * The currency default only applies to the null call, which returns before using it.
     */
    private fun bindLifetimeProgress(lifetimeProgress: ExdSummary.LifetimeProgress?, currency: String = "EXD") {
        if (lifetimeProgress == null) {
            contentBinding.ratesInfoProgressAmount.gone()
            contentBinding.ratesInfoProgressDescription.gone()
            contentBinding.ratesInfoProgressView.gone()

            return
        }

        contentBinding.ratesInfoProgressAmount.visible()
        contentBinding.ratesInfoProgressDescription.visible()
        contentBinding.ratesInfoProgressView.visible()

        val percent = "${lifetimeProgress.lifetimeRate.toPercent().toInt()}%"
        val receiveAmount = lifetimeProgress.balance.toMoneyFormatWithCurrency(currency)
        val requiredMonths = lifetimeProgress.requiredMonth

        // When activated, the amount row is hidden and the description says what extra has been
        // earned; otherwise the amount row shows what can be received and the description shows
        // the percentage on offer. Both texts include the required month count.
        if (lifetimeProgress.isActivated) {
            contentBinding.ratesInfoProgressAmount.isVisible = false
            contentBinding.ratesInfoProgressDescription.text =
                context.getString(R.string.feature_exd_summary_have_extra, receiveAmount, requiredMonths)
        } else {
            contentBinding.ratesInfoProgressAmount.isVisible = true
            contentBinding.ratesInfoProgressAmount.text = context.getString(R.string.feature_exd_summary_receive, receiveAmount)
            contentBinding.ratesInfoProgressDescription.text =
                context.getString(R.string.feature_exd_summary_get_extra, percent, requiredMonths)
        }

        // The progress view is given the required month count and the list of active months.
        contentBinding.ratesInfoProgressView.setData(requiredMonths, lifetimeProgress.activeMonthList)
    }

    private fun bindNextReward(summary: ExdSummary) {
        val modelType = summary.modelType
        val instantAccruals = summary.instantAccruals
        val accrualDate = summary.accrualDate
        val currency = summary.currency

        // The section appears only for model types 0 and 1 when both the instant accruals and the
        // accrual date are present; missing either one hides it.
        if (modelType !in listOf(0, 1) || instantAccruals == null || accrualDate == null) {
            contentBinding.nextRewardLayout.gone()

            return
        }

        contentBinding.nextRewardLayout.visible()
        contentBinding.nextRewardAmountView.text = instantAccruals.toMoneyFormatWithCurrency(currency)
        // Only a positive accrual shows the accrual date in day.month.year form; zero or negative
        // accruals show the not-available text with no date.
        contentBinding.nextRewardDescription.text = if (instantAccruals > 0) {
            context.getString(R.string.feature_exd_summary_next_reward_available, dateFormat.format(accrualDate))
        } else {
            context.getString(R.string.feature_exd_summary_next_reward_not_available)
        }

        contentBinding.nextRewardTransactionsButton.setOnClickListener { onNextRewardClick(it) }
    }

    private fun onNextRewardClick(view: View) {
        onShowTransactions(TransactionType.NextReward)
    }

    private fun bindTradingAllocation(model: ExdDetailsModel.Data) {
        val summary = model.summary

        // With accounts, the total row comes first, followed by one row per account, and only the
        // final account has its divider hidden. For example, 3 accounts give 4 children, and the
        // divider is hidden on the third account. Capacity is size plus one for the total row.
        val children = if (summary.accounts.isNotEmpty()) {
            buildList(summary.accounts.size + 1) {
                this += createTotalAllocationView(model)
                summary.accounts.forEachIndexed { index, account ->
                    this += createAccountView(summary, account, index == summary.accounts.size - 1)
                }
            }
        } else {
            // With no accounts there is no total row, only the description.
            listOf(createTradingAllocationEmptyView(summary))
        }

        contentBinding.tradingAllocationLayout.setViews(children)
        contentBinding.tradingAllocationTransactionsButton.setOnClickListener { onTradingAllocationClick(it) }
    }

    private fun onTradingAllocationClick(view: View) {
        onShowTransactions(TransactionType.TradingAllocation)
    }

    private fun bindTransferButton(model: ExdDetailsModel.Data) {
        val summary = model.summary
        val walletBalance = summary.walletBalance

        contentBinding.transferButton.setOnClickListener { onTransferClick(it) }
        // The button is enabled only for a positive wallet balance; its loader state is set
        // separately through showTransferButtonLoading.
        contentBinding.transferButton.isEnabled = walletBalance > 0
    }

    private fun onTransferClick(view: View) {
        onTransfer()
    }

    fun showModel(model: ExdDetailsModel) {
        when (model) {
            is ExdDetailsModel.Error -> {
                // The skeleton is hidden here as well, so an error that arrives during loading
                // replaces the placeholder.
                skeletonScreen.hide()
                contentBinding.summaryRoot.gone()
                errorStateView.visible()
                // The retry action is attached each time an Error model is shown and calls
                // onRefresh.
                errorStateView.setPrimary(context.getString(com.miralio.commons.core.R.string.error_button_try_again)) { onRefresh() }
            }
            ExdDetailsModel.Loading -> {
                // The summary root is made visible before the skeleton is shown over the content,
                // so the placeholder has a visible area to cover.
                contentBinding.summaryRoot.visible()
                errorStateView.gone()
                skeletonScreen.show()
            }
            is ExdDetailsModel.Data -> showData(model)
        }
    }

    fun showTransferButtonLoading(isLoading: Boolean) {
        // Nothing in showModel resets this, so the loader stays as last set across model changes.
        contentBinding.transferButton.setLoaderVisible(isLoading)
    }
}

/*
 * A benefit-screen header switches among loading, error, empty and data states from the one
 * BenefitInfoModel passed to setModel. setModel first sets the account chip text, then calls one
 * state method, which hides the other sections and shows its own. The skeleton covers
 * savingsLayout while loading, and the other three states hide it. In the data state, the benefit
 * kind picks which description strings go with the shared count and USD amount. Clicks and button
 * presses go to lambda properties that the host assigns.
 */
package com.miralio.performance.presentation.benefits.benefit.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.setPrimary
import com.miralio.android.uikit.widgets.setSecondary
import com.miralio.core.utils.getFullTitle
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.ViewSkeletonScreen
import com.miralio.features.performance.R
import com.miralio.features.performance.databinding.FeaturePerformanceLayoutBenefitHeaderInformationBinding
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.models.BenefitInfoModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.performance.presentation.common.views.utils.getUSD

class BenefitHeaderInformationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * The two-argument inflate attaches the inflated views directly to this LinearLayout.
   */
  private val binding = FeaturePerformanceLayoutBenefitHeaderInformationBinding.inflate(layoutInflater, this)

  /**
   * These callbacks default to no-ops, and they are read only when a click happens, so the host
   * can assign them at any time before or after setModel.
   */
  var onAccountChipClick: () -> Unit = {}
  var onPercentOfTotalClick: () -> Unit = {}
  var onRefresh: () -> Unit = {}
  var onExploreBenefit: () -> Unit = {}

  /**
   * The skeleton is built on its first show or hide call. NONE skips locking, so it must only be
   * touched from one thread.
   */
  private val skeleton: ViewSkeletonScreen by lazy(LazyThreadSafetyMode.NONE) {
    Skeleton.bind(binding.savingsLayout)
      .load(R.layout.list_item_benefit_info_skeleton)
      .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
      .build()
  }

  init {
    orientation = VERTICAL

    binding.accountView.setOnClickListener { handleAccountChipClick(it) }
    binding.percentOfTotal.setOnClickListener { handlePercentOfTotalClick(it) }
    // The error layout's primary button asks the host to reload, and the empty layout's secondary
    // button sends the user to explore benefits.
    binding.errorLayout.setPrimary(context.getString(com.miralio.commons.core.R.string.error_button_try_again)) { onRefresh() }
    binding.emptyLayout.setSecondary(context.getString(R.string.feature_performance_no_savings_button)) { onExploreBenefit() }
  }

  private fun handleAccountChipClick(view: View) {
    onAccountChipClick()
  }

  private fun handlePercentOfTotalClick(view: View) {
    onPercentOfTotalClick()
  }

  private fun showBenefitData(model: BenefitInfoModel.Data) {
    skeleton.hide()
    binding.errorLayout.gone()
    binding.emptyLayout.gone()

    binding.label.visible()
    binding.savingsLayout.visible()

    // Only SwapFree benefits, and Simple benefits of type CymeNex or NegativeBalance, write the
    // title and description texts. Any other kind leaves those fields as they were.
    when (val benefit = model.benefit) {
      is BenefitsDataModel.SwapFreeModel -> bindSwapFree(benefit)
      is BenefitsDataModel.SimpleModel -> when (benefit.type) {
        BenefitType.CymeNex -> bindCymeNex(benefit)
        BenefitType.NegativeBalance -> bindNegativeBalance(benefit)
        else -> Unit
      }
      else -> Unit
    }

    // A null percentOfTotal hides the chip. Otherwise a percent of 12 becomes "12%" inside the
    // formatted string.
    model.percentOfTotal?.let {
      binding.percentOfTotal.visible()
      binding.percentOfTotal.setText(context.getString(R.string.feature_performance_percent_of_total_savings, "${it.percent}%"))
    } ?: binding.percentOfTotal.gone()
  }

  private fun showEmptyState() {
    skeleton.hide()
    binding.errorLayout.gone()
    binding.label.gone()
    binding.savingsLayout.gone()

    binding.emptyLayout.visible()
  }

  private fun showErrorState() {
    skeleton.hide()
    binding.label.gone()
    binding.savingsLayout.gone()
    binding.emptyLayout.gone()

    binding.errorLayout.visible()
  }

  /**
   * Loading leaves the label's visibility unchanged. It shows savingsLayout because the skeleton
   * is bound to that view and overlays it.
   */
  private fun showLoadingState() {
    binding.emptyLayout.gone()
    binding.errorLayout.gone()

    binding.savingsLayout.visible()
    skeleton.show()
  }

  private fun bindNegativeBalance(data: BenefitsDataModel.SimpleModel) {
    // totalTimes both chooses the plural form and fills the number, so 1 gives the singular
    // wording and 3 gives the plural wording with "3".
    binding.timesTitle.text = resources.getQuantityString(R.plurals.performance_benefit_times, data.benefit.totalTimes, data.benefit.totalTimes)
    binding.amountTitle.text = data.benefit.totalUsd.toMoneyFormatWithCurrency(getUSD())

    // Only the two description resources differ from bindCymeNex and bindSwapFree. The title and
    // amount lines are the same in all three.
    binding.timesDescription.setText(R.string.performance_benefit_times_nbp_description)
    binding.amountDescription.setText(R.string.performance_benefit_amount_nbp_description)
  }

  private fun bindCymeNex(data: BenefitsDataModel.SimpleModel) {
    binding.timesTitle.text = resources.getQuantityString(R.plurals.performance_benefit_times, data.benefit.totalTimes, data.benefit.totalTimes)
    binding.amountTitle.text = data.benefit.totalUsd.toMoneyFormatWithCurrency(getUSD())

    binding.timesDescription.setText(R.string.performance_benefit_times_pvp_description)
    binding.amountDescription.setText(R.string.performance_benefit_amount_pvp_description)
  }

  private fun bindSwapFree(benefit: BenefitsDataModel.SwapFreeModel) {
    binding.timesTitle.text = resources.getQuantityString(R.plurals.performance_benefit_times, benefit.benefit.totalTimes, benefit.benefit.totalTimes)
    binding.amountTitle.text = benefit.benefit.totalUsd.toMoneyFormatWithCurrency(getUSD())

    binding.timesDescription.setText(R.string.performance_benefit_times_swap_description)
    binding.amountDescription.setText(R.string.performance_benefit_amount_swap_description)
  }

  internal fun setModel(
    model: BenefitInfoModel,
  ) {
    // This runs before the state dispatch, so the chip is updated in every state. A null account
    // shows the all-real-accounts label.
    binding.accountView.setText(model.account?.getFullTitle() ?: context.getString(R.string.performance_view_label_all_real_accounts))

    when (model) {
      is BenefitInfoModel.Loading -> showLoadingState()
      is BenefitInfoModel.Error -> showErrorState()
      is BenefitInfoModel.Empty -> showEmptyState()
      is BenefitInfoModel.Data -> showBenefitData(model)
    }
  }
}

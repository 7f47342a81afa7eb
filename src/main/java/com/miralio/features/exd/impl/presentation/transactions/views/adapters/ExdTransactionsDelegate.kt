/*
 * Draws one transaction row in the grouped list. The adapter routes any position whose GroupItem
 * holds an ExdTransactionModel to this delegate, which inflates a row binding for each new holder
 * and, on bind, hands the model to the holder's populate. populate dispatches on the concrete
 * transaction type to a bind routine that fills the name, time, description, icon and amount
 * views. After the dispatch, the balance-hiding flag is applied to the amount view, whichever
 * branch ran.
 */
package com.miralio.features.exd.impl.presentation.transactions.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.utils.toTimeFormat
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.AbsAdapterDelegate
import com.miralio.features.exd.api.domain.models.CostOffsetTradingAllocation
import com.miralio.features.exd.api.domain.models.FilteredTransaction
import com.miralio.features.exd.api.domain.models.InstantAvailableReward
import com.miralio.features.exd.api.domain.models.InstantNextReward
import com.miralio.features.exd.api.domain.models.LifetimeAvailableReward
import com.miralio.features.exd.api.domain.models.ManualAvailableReward
import com.miralio.features.exd.api.domain.models.RewardTransaction
import com.miralio.features.exd.api.domain.models.TransferAvailableReward
import com.miralio.features.exd.api.domain.models.TransferTradingAllocation
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.databinding.FeatureExdItemTransactionsBinding
import com.miralio.features.exd.impl.presentation.transactions.models.ExdTransactionModel
import java.text.SimpleDateFormat
import java.util.Locale
import com.miralio.android.uikit.R as UiKitR

internal class ExdTransactionsDelegate : AbsAdapterDelegate<List<GroupItem<*>>>() {

    /**
     * Holds the row binding and the month formatter; populate can be called many times on one
     * holder as rows are recycled.
     */
    inner class ViewHolder(
        private val binding: FeatureExdItemTransactionsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused across binds. The pattern MMMM yyyy gives the full
         * month name followed by the four-digit year, in the device locale as it was when the
         * holder was built.
         */
        private val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        /**
         * Suppressed because every bind routine builds text by appending the literal unit EXD to
         * toProfitFormat and by joining resource strings with a newline.
         */
        @SuppressLint("SetTextI18n")
        fun populate(model: ExdTransactionModel) {
            val transaction = model.transaction
            // FilteredTransaction writes none of the row's fields here; for it, only the
            // hideContent call below runs.
            when (transaction) {
                is InstantNextReward -> binding.bindInstantNextReward(transaction)
                is InstantAvailableReward -> binding.bindInstantReward(transaction)
                is LifetimeAvailableReward -> binding.bindLifetimeReward(transaction)
                is ManualAvailableReward -> binding.bindManualReward(transaction)
                is TransferAvailableReward -> binding.bindTransferReward(transaction)
                is CostOffsetTradingAllocation -> binding.bindTradingCostOffset(transaction)
                is TransferTradingAllocation -> binding.bindTransferAllocation(transaction)
                is RewardTransaction -> binding.bindRewardTransaction(transaction)
                is FilteredTransaction -> Unit
            }

            // Runs after the type-specific branch, so it acts on the amount text just written;
            // hideContent gets the model's hideBalance flag for every row.
            binding.amountView.hideContent(model.hideBalance)
        }

        /**
         * The description has two lines joined by a newline: the order string with the order
         * substituted, then an account string with accountNumber substituted. That account string
         * is a different resource from the one the reward rows use.
         */
        private fun FeatureExdItemTransactionsBinding.bindTradingCostOffset(item: CostOffsetTradingAllocation) {
            nameView.setText(R.string.feature_exd_transactions_trading_cost_offset)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = "${context.getString(R.string.feature_exd_transactions_order, item.order)}\n" +
                    context.getString(R.string.feature_exd_transactions_account_to_miralio, item.accountNumber)
            iconView.setImageResource(UiKitR.drawable.uikit_icon_trading)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        /**
         * Instant rewards use the trading-reward title, the coins icon and a two-line description
         * of order and account.
         */
        private fun FeatureExdItemTransactionsBinding.bindInstantReward(item: InstantAvailableReward) {
            nameView.setText(R.string.feature_exd_transactions_trading_reward)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = "${context.getString(R.string.feature_exd_transactions_order, item.order)}\n" +
                    context.getString(R.string.feature_exd_transactions_account, item.accountNumber)
            iconView.setImageResource(UiKitR.drawable.uikit_icon_coins)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        /**
         * Sets the same title, icon and description layout as bindInstantReward; only the accepted
         * model type differs.
         */
        private fun FeatureExdItemTransactionsBinding.bindInstantNextReward(item: InstantNextReward) {
            nameView.setText(R.string.feature_exd_transactions_trading_reward)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = "${context.getString(R.string.feature_exd_transactions_order, item.order)}\n" +
                    context.getString(R.string.feature_exd_transactions_account, item.accountNumber)
            iconView.setImageResource(UiKitR.drawable.uikit_icon_coins)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        /**
         * The second description line substitutes the month, formatted through the holder's
         * dateFormat, into the for string resource.
         */
        private fun FeatureExdItemTransactionsBinding.bindLifetimeReward(item: LifetimeAvailableReward) {
            nameView.setText(R.string.feature_exd_transactions_activity_reward)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = "${context.getString(R.string.feature_exd_transactions_miralio_to_reward_wallet)}" +
                    "\n${context.getString(R.string.feature_exd_transactions_for, dateFormat.format(item.month))}"
            iconView.setImageResource(UiKitR.drawable.uikit_icon_coins)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        /**
         * Manual rewards show the special-reward title and a single wallet line, with no order or
         * account.
         */
        private fun FeatureExdItemTransactionsBinding.bindManualReward(item: ManualAvailableReward) {
            nameView.setText(R.string.feature_exd_transactions_special_reward)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = context.getString(R.string.feature_exd_transactions_miralio_to_reward_wallet)
            iconView.setImageResource(UiKitR.drawable.uikit_icon_coins)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        /**
         * Renders identically to bindManualReward: same title, icon and one-line description.
         */
        private fun FeatureExdItemTransactionsBinding.bindRewardTransaction(item: RewardTransaction) {
            nameView.setText(R.string.feature_exd_transactions_special_reward)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = context.getString(R.string.feature_exd_transactions_miralio_to_reward_wallet)
            iconView.setImageResource(UiKitR.drawable.uikit_icon_coins)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        /**
         * Both transfer types use the transfer title, the send icon and a single line with
         * accountNumber substituted.
         */
        private fun FeatureExdItemTransactionsBinding.bindTransferReward(item: TransferAvailableReward) {
            nameView.setText(R.string.feature_exd_transactions_transfer)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = context.getString(R.string.feature_exd_transactions_reward_to_account, item.accountNumber)
            iconView.setImageResource(UiKitR.drawable.uikit_icon_send)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        private fun FeatureExdItemTransactionsBinding.bindTransferAllocation(item: TransferTradingAllocation) {
            nameView.setText(R.string.feature_exd_transactions_transfer)
            dateView.text = item.transactionTime.toTimeFormat()
            descView.text = context.getString(R.string.feature_exd_transactions_reward_to_account, item.accountNumber)
            iconView.setImageResource(UiKitR.drawable.uikit_icon_send)
            amountView.text = "${item.amount.toProfitFormat()} EXD"
        }

        /**
         * Read from itemView on each access, so string lookups use the context the row's views
         * belong to.
         */
        private val context: Context
            get() = itemView.context
    }

    /**
     * Matches on the runtime type of the wrapped item, so Header and ShowMore items fail this
     * check.
     */
    override fun isForViewType(items: List<GroupItem<*>>, position: Int): Boolean {
        return items[position].item is ExdTransactionModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FeatureExdItemTransactionsBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<GroupItem<*>>, position: Int, holder: RecyclerView.ViewHolder) {
        // This cast and the model cast below rely on the adapter pairing this holder with
        // positions that passed isForViewType; otherwise they throw ClassCastException.
        holder as ViewHolder

        holder.populate(items[position].item as ExdTransactionModel)
    }
}

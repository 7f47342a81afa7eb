/*
 * Shows when trading in a symbol next opens and lets the user turn on a local reminder for that
 * moment. The values passed to getInstance are read lazily from the fragment arguments.
 * onViewCreated then picks one of three displays from the trade mode and the regular and
 * pre-market states. The open-time display works out the target moment and binds a switch that
 * schedules or cancels the reminder. It then prints either a date or a live countdown. Scheduling,
 * cancelling and the scheduled check all use the symbol's hash code and the same payload bundle,
 * so they address the same reminder.
 */
package com.miralio.terminal.presentation.trade.time

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.core.notification.NotificationScheduler
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.stopWatch
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentMarketOpenTimeBinding
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.MarketState
import com.miralio.terminal.connection.utils.clearIndex
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class OpenTimeFragment : DaggerViewBindingFragment<FragmentMarketOpenTimeBinding>(bindingInflater()) {

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    @Inject
    lateinit var formatter: InstrumentFormatter

    /**
     * Each argument delegate throws on first access if its key is missing, so the fragment must be
     * built through getInstance, which writes every key.
     */
    private val symbol by lazy {
        requireArguments().getString(KEY_SYMBOL) ?: error("symbol is not provided")
    }
    private val tradeMode by lazy {
        requireArguments().getSerializable(KEY_TRADE_MODE) as? TradeMode ?: error("trade_mode is not provided")
    }
    private val account by lazy {
        requireArguments().getString(KEY_ACCOUNT) ?: error("account is not provided")
    }
    private val marketState by lazy {
        requireArguments().getSerializable(KEY_MARKET_STATE) as? MarketState ?: error("market_state is not provided")
    }
    private val preMarketState by lazy {
        requireArguments().getSerializable(KEY_PREMARKET_STATE) as? MarketState ?: error("premarket_state is not provided")
    }
    /**
     * The same bundle goes to both schedule and isScheduled, so the lookup matches what was
     * scheduled. It calls getString, so it can only be built once the fragment is attached.
     */
    private val notificationBundle by lazy {
        android.os.Bundle().apply {
            putBoolean("local", true)
            putString("title", getString(R.string.market_schedule_notification_title))
            putString("body", getString(R.string.market_schedule_notification_message, symbol.clearIndex()))
            putString("action", "trade")
            putString("account", account)
            putString("symbol", symbol)
            putString("push_id", "market_open")
            putString("norm_symbol", symbol.clearIndex())
        }
    }

    /**
     * Both formats use the device locale captured when the fragment is constructed. The pattern "d
     * MMM HH:mm" gives output like "5 Mar 09:30".
     */
    private val dateTimeFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. If opening trades is not allowed while either session is open, only a
        // close-only notice is shown. If the regular session is open and pre-market is closed, the
        // whole view is hidden. Every other case, both closed or pre-market open with opening
        // allowed, shows the open time.
        if (!tradeMode.openEnabled && (preMarketState.isOpen || marketState.isOpen)) {
            showOnlyCloseState()
        } else if (marketState.isOpen && !preMarketState.isOpen) {
            requireView().gone()
        } else {
            showOpenTimeState()
        }
    }

    private fun cancelNotification() {
        // Hashing the symbol gives a stable request code, so a cancel hits the reminder that
        // scheduleNotification created for the same symbol.
        val requestCode = symbol.hashCode()
        notificationScheduler.cancel(requestCode)
    }

    private fun scheduleNotification(time: Long) {
        val requestCode = symbol.hashCode()
        notificationScheduler.schedule(requestCode, time, notificationBundle)
    }

    private fun showOnlyCloseState() {
        val binding = binding
        binding.root.requestFocus()
        binding.timeView.gone()
        binding.notifyMeView.invisible()
        binding.timeLabelView.setCompoundDrawables(null, null, null, null)
        binding.timeLabelView.text = getString(R.string.trade_dialog_only_close, formatter.toSymbolFormat(symbol))
    }

    private fun showOpenTimeState() {
        val binding = binding
        binding.root.requestFocus()
        // Takes the later of the regular open and the pre-market close, treating null as 0. For
        // example, open 10:00 and pre-market close 09:30 give 10:00. If that moment is not in the
        // future, the method returns and the views keep their layout defaults.
        val openTime = maxOf(marketState.openTime ?: 0L, preMarketState.closeTime ?: 0L)
            .takeIf { it > Date().time } ?: return
        val openDate = Date(openTime)

        // The checked state is set before the listener is attached, so restoring it does not
        // schedule a second reminder.
        binding.notifyMeView.isChecked = isNotificationScheduled()
        binding.notifyMeView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                scheduleNotification(time = openDate.time)
            } else {
                cancelNotification()
            }
        }

        // While pre-market runs, the label shows that session's close time instead of a countdown.
        // If closeTime is null, the label text is left unchanged.
        if (preMarketState.isOpen) {
            binding.timeLabelView.setCompoundDrawables(null, null, null, null)
            binding.timeView.gone()
            preMarketState.closeTime?.let {
                binding.timeLabelView.text = getString(R.string.trade_dialog_trading_is_semiclosed, timeFormat.format(it))
            }
        } else {
            val timeUntil = openDate.millisecondsToNow()
            // More than a day away gives an absolute date. Otherwise a countdown runs. For
            // example, 30 hours away shows "opens at". 2 hours, or 7,200,000 ms, starts
            // stopWatch(7200).
            if (timeUntil > DateUtils.DAY_IN_MILLIS) {
                binding.timeLabelView.setText(R.string.market_schedule_label_opens_at)
                binding.timeView.text = dateTimeFormat.format(openDate)
            } else {
                binding.timeLabelView.setText(R.string.market_schedule_label_opens_in)
                // The view lifecycle scope stops the collection when the view is destroyed, so the
                // binding is not written after teardown.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Integer division drops the leftover milliseconds. For example, 90,500 ms
                    // becomes 90 seconds.
                    stopWatch((timeUntil / 1000).toInt()).collect {
                        binding.timeView.text = fromSecondToTime(it)
                    }
                }
            }
        }
    }

    private fun isNotificationScheduled(): Boolean {
        val requestCode = symbol.hashCode()
        return notificationScheduler.isScheduled(requestCode, notificationBundle)
    }

    companion object {
        private const val KEY_SYMBOL = "symbol"
        private const val KEY_TRADE_MODE = "trade_mode"
        private const val KEY_ACCOUNT = "account"
        private const val KEY_MARKET_STATE = "market_state"
        private const val KEY_PREMARKET_STATE = "premarket_state"

        // Looks up a cached inflater for the binding, or builds one that calls the static inflate method reflectively and caches it.
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentMarketOpenTimeBinding {
            // The cache is shared through Binding.inflaters, so reflection runs only the first
            // time this binding class is requested.
            val inflaters = Binding.inflaters
            inflaters[FragmentMarketOpenTimeBinding::class.java]?.let {
                return it as (LayoutInflater, ViewGroup?) -> FragmentMarketOpenTimeBinding
            }
            val method = FragmentMarketOpenTimeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // Passes false for attach-to-parent and leaves attaching the root view to the fragment
            // machinery.
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentMarketOpenTimeBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as FragmentMarketOpenTimeBinding
            }
            inflaters[FragmentMarketOpenTimeBinding::class.java] = inflater
            return inflater
        }

        /**
         * Puts every value under the key its lazy delegate reads. Leaving one out would make that
         * delegate throw when the view is created.
         */
        fun getInstance(
            account: String,
            symbol: String,
            tradeMode: TradeMode,
            preMarketState: MarketState,
            marketState: MarketState,
        ): OpenTimeFragment = OpenTimeFragment().apply {
            arguments = android.os.Bundle().apply {
                putString(KEY_ACCOUNT, account)
                putString(KEY_SYMBOL, symbol)
                putSerializable(KEY_TRADE_MODE, tradeMode)
                putSerializable(KEY_MARKET_STATE, marketState)
                putSerializable(KEY_PREMARKET_STATE, preMarketState)
            }
        }
    }
}

/*
 * Shows how long until a market opens for one symbol and lets the user request a local
 * notification at that moment. When the open time is more than a day away it is printed as a date;
 * otherwise a countdown with a progress bar runs. The checkbox schedules or cancels an exact alarm
 * that broadcasts to PushReceiver. scheduleAlarm, cancelAlarm and isAlarmSet each rebuild the same
 * PendingIntent, from request code symbol.hashCode() and the intent from createNotificationIntent.
 */
package com.miralio.android.pa.terminal.dialogs

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.base.BaseFragment
import com.miralio.android.pa.receiver.PushReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.CountdownUtils
import unnamed.SymbolUtils
import unnamed.TimeUtils
import unnamed.r9

class OpenTimeFragment : BaseFragment(R.layout.fragment_market_open_time) {
    private val dateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
    /**
     * Nullable, so scheduleAlarm and cancelAlarm do nothing when no AlarmManager is returned.
     */
    private val alarmManager: AlarmManager? by lazy { r9.k(requireContext(), AlarmManager::class.java) }
    /**
     * These lazy reads need the arguments set by newInstance. A missing symbol or account throws
     * IllegalStateException, and a missing date fails the cast.
     */
    private val openTime by lazy { requireArguments().getSerializable("open_time") as Date }
    private val closeTime by lazy { requireArguments().getSerializable("close_time") as Date }
    private val symbol by lazy { requireArguments().getString("symbol") ?: error("Symbol is not provided") }
    private val account by lazy { requireArguments().getString("account") ?: error("Account is not provided") }

    /**
     * The checkbox is set from isAlarmSet before its listener is attached, so restoring the state
     * does not schedule or cancel an alarm.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getView()?.findViewById<View>(R.id.notifyMeView) as CheckBox).isChecked = isAlarmSet()
        (getView()?.findViewById<View>(R.id.notifyMeView) as CheckBox).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                scheduleAlarm()
            } else {
                cancelAlarm()
            }
        }

        val millis = TimeUtils.millisUntil(openTime)
        // One day is 86,400,000 ms. A market opening in 30 hours shows the date, and one opening
        // in 2 hours starts a countdown from 7,200 seconds.
        if (millis > 1 * 24 * 60 * 60 * 1000) {
            (getView()?.findViewById<View>(R.id.timerTitleView) as TextView).setText(R.string.market_schedule_label_opens_at)
            (getView()?.findViewById<View>(R.id.timerView) as TextView).text = dateFormat.format(openTime)
            (getView()?.findViewById<View>(R.id.timerView) as TextView).textSize = 20f
        } else {
            (getView()?.findViewById<View>(R.id.timerTitleView) as TextView).setText(R.string.market_schedule_label_opens_in)
            (getView()?.findViewById<View>(R.id.progressView) as ProgressBar).max = ((openTime.time - closeTime.time) / 1000).toInt()
            // Progress max is the closed period in seconds, and each emitted value is treated as
            // seconds remaining. A 28,800 s closure with 7,200 s left shows 21,600. Collection
            // runs in the view lifecycle scope, so it stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                CountdownUtils.countdown((millis / 1000).toInt())
                    .collect {
                        (getView()?.findViewById<View>(R.id.timerView) as TextView).text = TimeUtils.formatSeconds(it)
                        (getView()?.findViewById<View>(R.id.progressView) as ProgressBar).progress =
                            (getView()?.findViewById<View>(R.id.progressView) as ProgressBar).max - it
                    }
            }
        }
    }

    private fun scheduleAlarm() {
        // FLAG_CANCEL_CURRENT replaces any matching PendingIntent, and RTC_WAKEUP fires at the
        // wall-clock openTime and wakes the device.
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), symbol.hashCode(), createNotificationIntent(), PendingIntent.FLAG_CANCEL_CURRENT)
        alarmManager?.setExact(AlarmManager.RTC_WAKEUP, openTime.time, pendingIntent)
    }

    private fun cancelAlarm() {
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), symbol.hashCode(), createNotificationIntent(), PendingIntent.FLAG_CANCEL_CURRENT)
        alarmManager?.cancel(pendingIntent)
        // Drop the pending intent too, so that isAlarmSet() no longer finds it
        pendingIntent.cancel()
    }

    private fun isAlarmSet(): Boolean {
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so this only reports an
        // existing match.
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), symbol.hashCode(), createNotificationIntent(), PendingIntent.FLAG_NO_CREATE)
        return pendingIntent != null
    }

    /**
     * PendingIntent matching compares action and component but not extras, so these texts can
     * change without affecting isAlarmSet or cancelAlarm.
     */
    private fun createNotificationIntent(): Intent {
        return Intent(context, PushReceiver::class.java).apply {
            action = "com.miralio.notification.MESSAGING_EVENT"
            putExtra("local", true)
            putExtra("title", getString(R.string.market_schedule_notification_title))
            putExtra("body", getString(R.string.market_schedule_notification_message, SymbolUtils.normalize(symbol)))
            putExtra("action", "open-terminal")
            putExtra("account", account)
            putExtra("symbol", symbol)
            putExtra("push_id", "market_open")
            putExtra("norm_symbol", SymbolUtils.normalize(symbol))
        }
    }

    companion object {
        fun newInstance(account: String, symbol: String, openTime: Date, closeTime: Date): OpenTimeFragment {
            val fragment = OpenTimeFragment()
            val args = Bundle()
            args.putSerializable("open_time", openTime)
            args.putSerializable("close_time", closeTime)
            args.putString("symbol", symbol)
            args.putString("account", account)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Full-screen dialog that shows one economic calendar event: currency, name, date, volatility, a
 * speech or report badge, actual, consensus and previous figures, a description and a source link.
 * newInstance packs the event and an optional symbol into the arguments. The data shown comes from
 * viewModel.event, and the view model is created through the injected factory on first access.
 * onViewCreated sets up the close button and then binds the event once, with no later updates.
 */
package com.miralio.android.pa.presentation.calendar.details

import android.os.Bundle
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.CalendarEvent
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.dialog_economic_calendar_details.view.*
import unnamed.CalendarDetailsViewModel
import unnamed.ImageLoader
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.formatDate
import unnamed.formatTime
import unnamed.formatValue
import unnamed.isVisible
import unnamed.openUrl
import unnamed.setTextOrHide

class CalendarDetailsDialog : DaggerBaseDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var imageLoader: ImageLoader

    private val viewModel: CalendarDetailsViewModel by viewModels { factory }

    @Inject
    lateinit var calendarEvent: CalendarEvent
    @Inject
    @JvmField
    var symbol: String? = null

    private fun setupToolbar() {
        view!!.toolbarView.title = ""
        view!!.toolbarView.setNavigationIcon(R.drawable.ic_close)
        view!!.toolbarView.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun bindEvent(event: CalendarEvent) {
        view!!.toolbarView.title = event.currency
        view!!.titleView.text = event.name

        // The time is added on a second line only for events dated today; other days show the date
        // alone.
        var date = event.date.formatDate()
        if (DateUtils.isToday(event.date.time))
            date += "\n" + event.date.formatTime()
        view!!.dateView.text = date

        view!!.volatilityView.setValue(event.volatility)

        // When an event is both a speech and a report, the speech label is shown.
        view!!.badgeView.isVisible = event.isSpeech || event.isReport
        if (event.isSpeech) {
            view!!.badgeView.setText(R.string.economic_calendar_details_view_label_speech)
        } else if (event.isReport) {
            view!!.badgeView.setText(R.string.economic_calendar_details_view_label_report)
        }

        // Compares actual with consensus: actual 2.5 against consensus 2.0 gives " ↑", actual 1.8
        // gives " ↓", and equal values or a missing side give no arrow.
        val suffix = when {
            event.actual == null || event.consensus == null -> ""
            event.actual!! > event.consensus!! -> " ↑"
            event.actual!! < event.consensus!! -> " ↓"
            else -> ""
        }
        // A missing figure shows as a dash instead of hiding the field.
        view!!.actualView.text = (event.actual?.formatValue() ?: "–") + suffix
        view!!.consensusView.text = event.consensus?.formatValue() ?: "–"
        view!!.previousView.text = event.previous?.formatValue() ?: "–"

        view!!.descView.setTextOrHide(event.desc)
        // LinkMovementMethod makes links inside the description text respond to taps.
        view!!.descView.movementMethod = LinkMovementMethod.getInstance()

        // The link is hidden and no click listener is set when the event has no source URL.
        view!!.linkView.isVisible = event.urlSource != null
        event.urlSource?.let { url ->
            view!!.linkView.setOnClickListener {
                requireActivity().openUrl(url)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_economic_calendar_details, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Window animations are set in onStart, once the dialog window exists.
        dialog?.window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        bindEvent(viewModel.event)
    }

    companion object {
        fun newInstance(event: CalendarEvent, symbol: String? = null): CalendarDetailsDialog {
            val dialog = CalendarDetailsDialog()

            val args = Bundle()
            args.putSerializable("event", event)
            args.putString("symbol", symbol)
            dialog.arguments = args
            return dialog
        }
    }
}

package com.miralio.calendar.presentation.details

import android.os.Bundle
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.feature.flags.enableEdgeToEdgeFragment
import app.theme5.Formatters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.setHtml
import com.miralio.core.utils.toNiceFormat
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.features.calendar.impl.databinding.DialogEconomicCalendarDetailsBinding
import javax.inject.Inject
import javax.inject.Named

/**
 * One economic calendar event, shown full screen. The event and the optional symbol come from the
 * arguments that getInstance writes (CalendarDetailsActivityModule reads them).
 */
internal class CalendarDetailsDialog :
    DaggerViewBindingDialogFragment<DialogEconomicCalendarDetailsBinding>({ inflater, parent ->
        DialogEconomicCalendarDetailsBinding.inflate(inflater, parent, false)
    }) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var calendarEvent: CalendarEvent

    @Inject
    @field:Named("symbol")
    @JvmField
    var symbol: String? = null

    private val viewModel: CalendarDetailsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeFragment()
        // setStyle takes effect only before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.setNavigationIconClickListener { dismiss() }

        // The navigation bar inset is added to the root's padding once, on the first insets.
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.updatePadding(bottom = v.paddingBottom + bars.bottom)
            }
            insets
        }

        bindEvent(viewModel.event)
    }

    private fun bindEvent(event: CalendarEvent) {
        binding.toolbarView.title = event.name
        binding.titleView.text = event.country

        val date = Formatters.formatDateTime(event.date)
        // Only events dated today get a second line with the relative time.
        binding.dateView.text = if (DateUtils.isToday(event.date.time)) {
            "$date\n${Formatters.relativeMinutes(event.date)}"
        } else {
            date
        }

        binding.volatilityView.setValue(event.volatility)

        binding.actualView.text = event.actualAsString
        binding.consensusView.text = event.consensus?.toNiceFormat() ?: "–"
        binding.previousView.text = event.previous?.toNiceFormat() ?: "–"

        binding.descView.setHtml(event.desc)
        // Without a movement method, links in the HTML description cannot be tapped.
        binding.descView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun getInstance(event: CalendarEvent, symbol: String? = null): CalendarDetailsDialog {
            return CalendarDetailsDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("event", event)
                    putString("symbol", symbol)
                }
            }
        }
    }
}

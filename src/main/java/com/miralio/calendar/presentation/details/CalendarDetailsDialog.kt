/*
 * Shows one calendar event in a dialog. The view model supplies the event, and onViewCreated fills
 * the toolbar titles, country, date, volatility, the actual, consensus and previous values, and an
 * HTML description from it. The binding is inflated through a per-class inflater kept in a shared
 * cache. The theme and window animation are set in onCreate and onStart, and the root gets bottom
 * padding for the navigation bar. formatValueOrDash formats all three numeric values, and the
 * arrow after the actual value comes from comparing it with the consensus.
 */
package com.miralio.calendar.presentation.details

import android.os.Bundle
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import appbar.linkTopBar
import bindings.ViewBindingInflaters
import calendar.details.ui.EventDetailState
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import app.databinding.EconomicCalendarDetailsBinding
import app.feature.flags.enableEdgeToEdgeFragment
import formatting.formatDateTime
import formatting.formatNumber
import formatting.formatWithCurrency
import formatting.relativeMinutes
import html.setHtmlText
import javax.inject.Inject
import viewmodels.ViewModelFactory

internal class CalendarDetailsDialog :
    DaggerViewBindingDialogFragment<EconomicCalendarDetailsBinding>(
        run {
            // Reuse the cached inflater for the binding class, creating one via reflection on first use
            val inflaters = ViewBindingInflaters.cache
            val cached = inflaters[EconomicCalendarDetailsBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> EconomicCalendarDetailsBinding
            } else {
                // The generated binding exposes a static inflate(LayoutInflater, ViewGroup,
                // boolean); looking it up by those parameter types and invoking it with a null
                // receiver calls that static method.
                val method = EconomicCalendarDetailsBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // attachToParent is always false, so the parent only supplies layout params and
                // the fragment attaches the returned view itself.
                val inflate: (LayoutInflater, ViewGroup?) -> EconomicCalendarDetailsBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as EconomicCalendarDetailsBinding
                }
                // Storing the lambda lets later instances skip the reflective lookup; the
                // unchecked cast above relies on every entry under this key being this same
                // function type.
                inflaters[EconomicCalendarDetailsBinding::class.java] = inflate
                inflate
            }
        }
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: EventDetailState by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeFragment()
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than a later callback.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created; the safe calls leave the
        // animation unset if it is missing.
        dialog?.window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()

        binding.toolbar.setNavigationIconClickListener { dismiss() }

        // Collapsing bar sync
        val appBar = binding.appBarLayout
        val toolbar = binding.toolbar
        val expandedToolbar = binding.expandedToolbar
        linkTopBar(appBar, toolbar, expandedToolbar)

        val root = binding.root
        // Pad the root for the navigation bar once, on the first insets
        var insetsApplied = false
        // Without the flag, each repeated dispatch of insets would add the navigation bar height
        // again and keep growing the padding; the insets are returned unconsumed so children still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            if (!insetsApplied) {
                insetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.updatePadding(bottom = v.paddingBottom + bars.bottom)
            }
            insets
        }

        val event = viewModel.event

        binding.toolbar.setTitle(event.name)
        binding.expandedToolbar.setText(event.name)
        binding.titleView.setText(event.country)

        val dateStr = formatDateTime(event.date)
        // For an event happening today, a second line with the relative minutes goes under the
        // formatted date; other days show the date alone.
        val datePlusTime = if (DateUtils.isToday(event.date.time)) {
            "$dateStr\n${event.date.relativeMinutes()}"
        } else {
            dateStr
        }
        binding.dateView.setText(datePlusTime)

        val volatilityView = binding.volatilityView
        volatilityView.setValue(event.volatility)

        val actual = event.actual
        val previous = event.previous
        val consensus = event.consensus
        val unit = event.unit

        var iconStr = ""
        // A null or zero actual, or a null consensus, gets no arrow, matching formatValueOrDash,
        // which shows a dash for zero; for example, actual 2.5 against consensus 2.0 gives " ↑",
        // and equal values give no arrow.
        when {
            actual != null && actual != 0.0 && consensus != null && actual > consensus -> {
                iconStr = " ↑"
            }
            actual != null && actual != 0.0 && consensus != null && actual < consensus -> {
                iconStr = " ↓"
            }
        }
        val actualView = binding.actualView
        actualView.setText(formatValueOrDash(actual, unit) + iconStr)

        val consensusText = formatValueOrDash(consensus, unit)
        binding.consensusView.setText(consensusText)

        val previousText = formatValueOrDash(previous, unit)
        binding.previousView.setText(previousText)

        val descView = binding.descView
        val html = event.description
        descView.setHtmlText(html)
        // LinkMovementMethod makes links in the HTML description respond to taps.
        descView.setMovementMethod(LinkMovementMethod.getInstance())
    }

    companion object {
        /**
         * Null and 0.0 both become an en dash. "%" goes after the number, and any other
         * one-character unit goes before it, so 1.5 with "$" gives "$" followed by the formatted
         * 1.5. Longer units go to formatWithCurrency.
         */
        fun formatValueOrDash(value: Double?, unit: String): String {
            if (value == null || value == 0.0) return "–"
            return when {
                unit == "%" -> "${value.formatNumber()}${unit}"
                unit.length == 1 -> "$unit${value.formatNumber()}"
                else -> value.formatWithCurrency(unit)
            }
        }
    }
}

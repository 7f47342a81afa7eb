/*
 * Shows a bottom sheet with the trading schedules of one symbol and a switch between GMT and local
 * time. The view binding is built by calling the generated static inflate method through
 * reflection, and that builder is cached in Binding.inflaters. getInstance puts the symbol into
 * the arguments. onViewCreated pads the sheet for the bottom system bar and fills the time-zone
 * switch from the view model's current zone. It then redraws the list from schedulesFlow while the
 * sheet is started, and picking a zone sends it back through viewModel.setTimeZone.
 */
package com.miralio.terminal.presentation.trade.instrument.spec.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.adapterdelegate.AdapterDelegate
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogInstrumentScheduleBinding
import com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels.ScheduleTimeZone
import javax.inject.Inject

class InstrumentScheduleDialog :
    DaggerViewBindingBottomSheetFragment<DialogInstrumentScheduleBinding>(
        // The binding's static inflate method is looked up once and cached per binding class
        Binding.inflaters.getOrPut(DialogInstrumentScheduleBinding::class.java) {
            /**
             * The static inflate(LayoutInflater, ViewGroup, boolean) is called with a null
             * receiver and attachToParent false, so the binding is created detached.
             */
            val inflateMethod = DialogInstrumentScheduleBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater: (LayoutInflater, ViewGroup?) -> DialogInstrumentScheduleBinding = { layoutInflater, parent ->
                inflateMethod.invoke(null, layoutInflater, parent, false) as DialogInstrumentScheduleBinding
            }
            inflater
        } as (LayoutInflater, ViewGroup?) -> DialogInstrumentScheduleBinding
    ) {

    companion object {
        const val EXTRA_SYMBOL = "symbol"

        /**
         * Dialogs must be created here, because the symbol property below reads EXTRA_SYMBOL from
         * the arguments.
         */
        fun getInstance(symbol: String): InstrumentScheduleDialog {
            return InstrumentScheduleDialog().apply {
                arguments = Bundle().apply { putString(EXTRA_SYMBOL, symbol) }
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel by viewModels<InstrumentScheduleViewModel> { factory }

    // This throws if the arguments or the symbol are absent.
    val symbol: String get() = requireArguments().getString(EXTRA_SYMBOL)!!

    private fun getTimeZoneLabel(timeZone: ScheduleTimeZone): CharSequence {
        return getString(
            when (timeZone) {
                ScheduleTimeZone.GMT -> R.string.instrument_schedule_label_gmt
                ScheduleTimeZone.Local -> R.string.instrument_schedule_label_local_time
            }
        )
    }

    // The list order ties each label to its index, which setSelected relies on when it uses
    // indexOf on the view model's current zone.
    fun setupTimeZoneView() {
        val items = listOf(ScheduleTimeZone.GMT, ScheduleTimeZone.Local)
        items.forEach { binding.timezoneView.addTextItem(getTimeZoneLabel(it), it) }
        binding.timezoneView.setSelected(items.indexOf(viewModel.timeZoneFlow.value))
        binding.timezoneView.addSelectListener { _, item -> viewModel.setTimeZone(item as ScheduleTimeZone) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        requireView().run {
            // Bottom system bar inset is applied only once
            var insetsApplied = false
            // The flag is captured by the listener, so later inset dispatches leave the padding as
            // it is. The insets are returned unconsumed, so children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!insetsApplied) {
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                    insetsApplied = true
                }
                windowInsets
            }
        }
        setupTimeZoneView()
        @Suppress("UNCHECKED_CAST")
        binding.listView.addDelegate(ScheduleDelegate() as AdapterDelegate<List<*>>)
        // Each emission replaces the whole list through reset.
        launchAndCollectInStarted(viewModel.schedulesFlow) {
            binding.listView.reset(it)
        }
    }
}

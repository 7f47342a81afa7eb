/*
 * Bottom sheet that shows an instrument's trading schedule in either GMT or local time. Bottom
 * padding is extended by the navigation bar inset one time only. The nearest DialogBehavior,
 * searched for up the fragment chain and then in the activity, decides between a close icon and a
 * drag handle. The timezone selector reads and writes the view model's timezone store. Each
 * schedule state fills the blank view or the list and then switches the view flipper to that
 * state's position.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.views

import adapters.TimezoneAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.core.utils.Binding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.binding5.InstrumentScheduleDialogBinding
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.base3.MapViewModelFactory
import app.coroutines6.collectWhenStarted
import javax.inject.Inject
import schedule.ScheduleViewModel
import schedule.TimezoneMode
import viewutils.toGone

// The binding inflater is resolved once by reflection and cached by binding class.
class InstrumentScheduleDialog : DaggerViewBindingBottomSheetFragment<InstrumentScheduleDialogBinding>(
    Binding.inflaters[InstrumentScheduleDialogBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> InstrumentScheduleDialogBinding }
        ?: InstrumentScheduleDialogBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as InstrumentScheduleDialogBinding
                }
                Binding.inflaters[InstrumentScheduleDialogBinding::class.java] = inflater
                inflater
            }
) {
    // region Dependencies

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // endregion

    // region Configuration

    private val viewModel: ScheduleViewModel by viewModels { viewModelFactory }

    // endregion

    // region Initialization

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()

        val rootView = requireView()
        // Padding is added only on the first inset dispatch. For example, with 16 px of padding
        // and a 48 px inset the result is 64 px, and without this flag a second dispatch would
        // push it to 112 px.
        var edgeToEdgeEnabled = false
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            if (!edgeToEdgeEnabled) {
                edgeToEdgeEnabled = true
                val safeInsetBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.updatePadding(bottom = v.paddingBottom + safeInsetBottom)
            }
            // The insets are returned unconsumed so child views still receive them.
            insets
        }

        // The nearest parent fragment, or else the activity, that controls how this dialog is shown
        var parent: Fragment? = this
        // The search starts at this dialog itself, then moves through each parentFragment in turn.
        // If no fragment matches, parent becomes null and the activity is tried with a safe cast,
        // giving null when it is not a DialogBehavior.
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        val dialogBehavior = (parent ?: activity) as? DialogBehavior

        // When the behavior accepts this fragment, the toolbar icon dismisses the sheet and the
        // drag handle is hidden. In every other case, including no behavior, the icon is hidden
        // and the handle stays.
        if (dialogBehavior != null && dialogBehavior.applyToFragment(this)) {
            binding.toolbarView.setNavigationIconClickListener {
                dismiss()
            }
            binding.handleView.toGone()
        } else {
            binding.toolbarView.isNavigationIconShown = false
        }

        // The list order defines the segment indices, with GMT at 0 and Local at 1, and indexOf
        // uses the same list to select the stored mode.
        val timezones = listOf(TimezoneMode.GMT, TimezoneMode.Local)
        binding.timezoneView.apply {
            timezones.forEach { tabItem ->
                val label = when (tabItem) {
                    TimezoneMode.GMT -> R.string.instrument_schedule_label_gmt
                    TimezoneMode.Local -> R.string.instrument_schedule_label_local_time
                }.let(::getString)
                addSegment(label, tabItem)
            }
            selectSegment(timezones.indexOf(viewModel.timezoneStore.selectedTimezone.value))
            // The item is the TimezoneMode passed to addSegment, cast back from the listener's
            // untyped value.
            listeners.add { _, item ->
                viewModel.timezoneStore.setTimezoneItem(item as TimezoneMode)
            }
        }

        binding.listView.adapter = TimezoneAdapter()

        collectWhenStarted(viewModel.scheduleState) { effect ->
            when (effect) {
                is NoData -> {
                    binding.blankView.setupNoData(effect.message)
                }

                is Failed -> {
                    binding.blankView.setupError(effect.message)
                }

                is Ready -> {
                    // Each day becomes a Triple of its day of week, the day itself and the ordinal
                    // of the timezone mode, so reordering TimezoneMode constants changes the
                    // number each row receives.
                    val and = effect.schedule.days.map { schedule ->
                        Triple(schedule.dayOfWeek, schedule, effect.timezoneMode.ordinal)
                    }
                    binding.listView.submitItems(and)
                }
            }
            // This runs for every state after the branch, so each state's order value must match
            // the position of its matching child inside viewFlipper.
            binding.viewFlipper.activePosition = effect.order
        }
    }

    // endregion

}

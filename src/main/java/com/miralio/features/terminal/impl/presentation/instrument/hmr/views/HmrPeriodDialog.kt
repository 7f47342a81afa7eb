/*
 * Runs a bottom-sheet dialog of periods whose view binding comes from a reflectively resolved
 * inflate function. When the view is created, it pads the dialog container for the system bars and
 * attaches a bottom buttons row through LambdaDispatcher. It then looks for a DialogBehavior in
 * the parent fragment chain or the activity to choose between a toolbar layout and a
 * handle-and-description layout. Periods from the view model's state flow go into an adapter, and
 * any emission on the refresh channel dismisses the sheet.
 */
package com.miralio.features.terminal.impl.presentation.instrument.hmr.views

import app.adapter2.DelegatesAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.core.widget.attachBottomView
import app.dialog.action.LambdaDispatcher
import app.pricealerts.binding.ButtonsBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.binding5.HmrPeriodDialogBinding
import app.ui.dialogs.DialogBehavior
import dimensions.fragmentDpToPxInt
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import inflaters.bindingInflaterCache
import javax.inject.Inject
import jobs.CloseAdapter
import com.miralio.core.presentation.messages.MessagesOverlay
import notification2.NotificationScheduler
import ui.support.OptionsFlowFactory
import app.chart.push.IndicatorViewModel
import visibility.setGone
import visibility.setVisible

internal class HmrPeriodDialog : DaggerViewBindingBottomSheetFragment<HmrPeriodDialogBinding>(
    hmrPeriodDialogInflater()
) {
    
    @Inject
    lateinit var resourceProvider: MapViewModelFactory
    
    @Inject
    lateinit var eventSink: OptionsFlowFactory
    
    @Inject
    lateinit var navigationHelper: MessagesOverlay
    
    @Inject
    lateinit var configProvider: NotificationScheduler
    
    private val viewModel by viewModels<IndicatorViewModel> { resourceProvider }
    private val periodsAdapter by lazy { DelegatesAdapter() }
    // Set by LambdaDispatcher kind 0 when it builds the buttons row in onViewCreated.
    internal lateinit var buttonsBinding: ButtonsBinding
    private var calendarJob: CloseAdapter? = null

    fun hideCalendar() {
        // When no job is held, the cancel is skipped and only the two views are hidden, so
        // repeated calls just hide them again.
        calendarJob?.cancel(null)
        binding.calendarFragment.setGone()
        binding.calendarCaptionView.setGone()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        enableEdgeToEdgeFragment()
        // requireDialog throws IllegalStateException when no dialog is attached, so this must run
        // while the fragment is shown as a dialog.
        val containerId: ViewGroup = requireDialog().findViewById(R.id.container)
        if (isAndroidQOrHigher()) {
            // Only on Android Q and above does the container get top padding equal to the system
            // bar height. Returning the insets unconsumed lets child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(containerId) { insetView, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                insetView.updatePadding(top = systemBars.top)
                insets
            }
        }
        // This must run before the DialogBehavior block below, because that block reads
        // buttonsBinding. Touching that lateinit before the dispatcher sets it throws
        // UninitializedPropertyAccessException.
        attachBottomView(binding.root) { parent -> LambdaDispatcher(0, this).invoke(parent) as View }
        // Nearest parent fragment, or else the activity, that controls how the dialog is shown
        var parent: Fragment? = this
        // Starts at this fragment and climbs through parentFragment, stopping at the first
        // DialogBehavior, or at null when the chain has none.
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        // If the activity is not a DialogBehavior either, the cast gives null and no visibility
        // change below runs, so the layout defaults stay.
        val fragment = (parent ?: activity) as? DialogBehavior
        fragment?.let { dialogBehavior ->
            if (dialogBehavior.applyToFragment(this)) {
                binding.toolbarView.setNavigationIconClickListener {
                    hideCalendar()
                }
                buttonsBinding.root.let { view ->
                    val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = fragmentDpToPxInt(dialogBehavior.sheetWidth())
                    // The bitwise or keeps the row at the bottom and adds the horizontal gravity;
                    // for example, Gravity.END gives BOTTOM or END, the bottom-end corner.
                    layoutParams.gravity = Gravity.BOTTOM or dialogBehavior.gravity
                    view.layoutParams = layoutParams
                }
                binding.handleView.setGone()
                binding.descView.setGone()
                binding.toolbarView.setVisible()
            } else {
                binding.descView.setVisible()
                binding.toolbarView.setGone()
            }
        }
        collectWhenStarted(viewModel.stateFlow) { state ->
            periodsAdapter.items = state.periods
        }
        // The emitted value is ignored; any emission closes the sheet.
        collectLatestInScope(viewModel.refreshChannel) {
            dismiss()
        }
    }
}

// Resolves the binding's static inflate method once and caches the inflater per binding class
private fun hmrPeriodDialogInflater(): (LayoutInflater, ViewGroup?) -> HmrPeriodDialogBinding {
    // The cache is keyed by the binding's Java class, so later calls get the same lambda without
    // reflection.
    val cached = bindingInflaterCache[HmrPeriodDialogBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> HmrPeriodDialogBinding
    }
    // javaPrimitiveType makes the lookup match the static inflate(LayoutInflater, ViewGroup,
    // boolean) signature; a binding without that method makes this throw NoSuchMethodException.
    val method = HmrPeriodDialogBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static, and false keeps the inflated view from being
    // attached to parent, since the fragment attaches it itself.
    val inflater: (LayoutInflater, ViewGroup?) -> HmrPeriodDialogBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as HmrPeriodDialogBinding
    }
    bindingInflaterCache[HmrPeriodDialogBinding::class.java] = inflater
    return inflater
}

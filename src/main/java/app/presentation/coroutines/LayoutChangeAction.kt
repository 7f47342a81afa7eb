/*
 * One layout-change listener class serves many screens, choosing its action by the integer kind
 * passed with the target. Every branch except kind 12 first unregisters this listener from the
 * view, so each action runs on one layout pass only. Most kinds resume a fragment's postponed
 * enter transition once the view has been laid out. Others attach a child fragment, install
 * peek-height or scroll listeners, tune a scroll view, or compute a bottom-sheet peek height. Each
 * branch casts the target to the type it expects, so the kind and the target must match or a
 * ClassCastException follows.
 */
package app.presentation.coroutines

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.preference.PreferenceHeaderFragmentCompat
import elvivik.TabsScrollListener
import app.actions.KindedAction
import app.chart5.HazeDispatchLambda
import app.coroutines6.collectLatestInScope
import app.crypto2.FragmentUtils
import feature.exd.binding.ExdFragmentOnboardingPageBinding
import viewlisteners.ScaleLayoutChangeListener
import app.openorder.dialog.LayoutChangeHandler
import app.openorder.dialog.PeekHeightLayoutListener
import app.pricealerts.binding.DialogNewPriceAlertBinding
import app.dialog.action.HmrPeriodDialogCollector
import app.window2.WindowStateHolder
import callbacks.AccountSource
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.createnew.impl.presentation.confirmation.jordan.views.GalviZoFragment
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.features.accountlist.impl.presentation.main.view.widgets.tab.AccountsTypeTabsView
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingPageFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.swapfree.SwapFreeInfoDialog
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment

/**
 * kind selects the branch in onLayoutChange; target is the fragment, dialog or view that branch
 * casts and acts on.
 */
class LayoutChangeAction(
    private val kind: Int,
    private val target: Any
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing the listener before acting keeps a later relayout of the same view from
        // repeating the action.
        when (kind) {
            0 -> { view.removeOnLayoutChangeListener(this); (target as PremierDetailsFragment).startPostponedEnterTransition() }
            1 -> { view.removeOnLayoutChangeListener(this); (target as BenefitTotalSavingsFragment).startPostponedEnterTransition() }
            2 -> { view.removeOnLayoutChangeListener(this); (target as GalviZoFragment).startPostponedEnterTransition() }
            3 -> { view.removeOnLayoutChangeListener(this); (target as ObvaNiaFragment).startPostponedEnterTransition() }
            4 -> { // HmrPeriodDialog: attach the calendar fragment and start collecting the view model state
                view.removeOnLayoutChangeListener(this)
                val dialog = target as HmrPeriodDialog
                // The calendar child fragment is added into R.id.calendarFragment before the
                // calendar is hidden and state collection starts.
                FragmentUtils.addChildFragmentIfAbsent(dialog, R.id.calendarFragment, null, KindedAction(8, dialog))
                dialog.hideCalendar()
                // The collection job is kept in calendarJob on the dialog, so the dialog holds the
                // handle to it.
                dialog.calendarJob = with(dialog) { dialog.viewModel.state.collectLatestInScope(HmrPeriodDialogCollector(dialog, null, 2)) }
            }
            5 -> { // OpenOrderDialog
                view.removeOnLayoutChangeListener(this)
                val dialog = target as OpenOrderDialog
                // The peek height depends on the bottom container, so the work moves to a global
                // layout listener on that container with variant 0; kind 10 does the same for
                // PendingOrderDialog with variant 1.
                dialog.bottomLayoutBinding.bottomContainer.viewTreeObserver.addOnGlobalLayoutListener(PeekHeightLayoutListener(dialog, view, 0))
            }
            6 -> { view.removeOnLayoutChangeListener(this); (target as RateAppFragment).startPostponedEnterTransition() }
            7 -> { // PreferenceHeaderFragmentCompat: update the callback's enabled state
                view.removeOnLayoutChangeListener(this)
                val fragment = target as PreferenceHeaderFragmentCompat
                val callback: AccountSource = fragment.d!!
                // The callback is enabled only when the view, read as a WindowStateHolder, reports
                // isReady and checkReady() both true; checkReady() is not called when isReady is
                // false.
                callback.setEnabled((fragment.requireView() as WindowStateHolder).isReady && (fragment.requireView() as WindowStateHolder).checkReady())
            }
            8 -> { view.removeOnLayoutChangeListener(this); (target as EvriRixFragment).startPostponedEnterTransition() }
            9 -> { view.removeOnLayoutChangeListener(this); (target as NotificationsFragment).startPostponedEnterTransition() }
            10 -> { // PendingOrderDialog
                view.removeOnLayoutChangeListener(this)
                val dialog = target as PendingOrderDialog
                (dialog.bottomLayoutBinding.bottomContainer as LinearLayout).viewTreeObserver.addOnGlobalLayoutListener(PeekHeightLayoutListener(dialog, view, 1))
            }
            11 -> { view.removeOnLayoutChangeListener(this); (target as VellaToFragment).startPostponedEnterTransition() }
            12 -> { throw NullPointerException() }
            13 -> { view.removeOnLayoutChangeListener(this); (target as PdfViewerFragment).startPostponedEnterTransition() }
            14 -> { // ExdVideoOnboardingPageFragment
                view.removeOnLayoutChangeListener(this)
                val fragment = target as ExdVideoOnboardingPageFragment
                val binding = fragment.requireBinding() as ExdFragmentOnboardingPageBinding
                // Scrollable when the content is at least as tall as the root: content 900 and
                // root 800 gives 100 >= 0, true. Equal heights also count as scrollable, while
                // content 700 gives -100, false.
                val scrollable = binding.content.measuredHeight - binding.root.measuredHeight >= 0
                binding.scrollView.setScrollable(scrollable)
                binding.scrollView.setTopFadingEdgeStrengthMultiplier(0.0f)
                // The top fading edge is always off; the bottom edge gets multiplier 2 only while
                // the content scrolls.
                binding.scrollView.setBottomFadingEdgeStrengthMultiplier(if (scrollable) 2.0f else 0.0f)
                // Asks for a new layout pass so the changed scroll and fading-edge settings are
                // measured again.
                binding.scrollView.requestLayout()
            }
            15 -> { // AccountsTypeTabsView
                view.removeOnLayoutChangeListener(this)
                val tabsView = target as AccountsTypeTabsView
                // The scroll listener captures the tab view's scrollX as it stands right after
                // this layout.
                tabsView.setOnScrollChangeListener(TabsScrollListener(tabsView.scrollX))
            }
            16 -> { // SwapFreeInfoDialog
                view.removeOnLayoutChangeListener(this)
                val dialog = target as SwapFreeInfoDialog
                FragmentUtils.createBackCallback(dialog, HazeDispatchLambda(6, dialog))
            }
            else -> { // NewPriceAlertDialog: sets the peek height once the buttons and the primary layout are laid out
                // This branch handles every kind above 16 and any negative kind.
                view.removeOnLayoutChangeListener(this)
                val dialog = target as NewPriceAlertDialog
                val buttons = dialog.buttonsBinding
                val buttonsRoot = buttons.root
                // Both the buttons root and the primary layout must be laid out with no pending
                // layout request; if either is not, a layout listener is attached to that view and
                // the peek-height work waits for its next layout.
                if (buttonsRoot.isLaidOut && !buttonsRoot.isLayoutRequested) {
                    val primaryLayout = (dialog.requireBinding() as DialogNewPriceAlertBinding).primaryLayout
                    if (primaryLayout.isLaidOut && !primaryLayout.isLayoutRequested) {
                        val height = primaryLayout.height
                        val contentHeight = view.height + height
                        val layoutParams = view.layoutParams
                        val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
                        val withMargin = contentHeight + (if (marginParams != null) marginParams.topMargin else 0)
                        // Example: view height 300 plus primary layout 200 gives 500, plus top
                        // margin 16 gives 516, plus buttons height 56 gives a peek height of 572;
                        // without margin params the margin counts as 0.
                        val peekHeight = buttonsRoot.height + withMargin
                        dialog.bottomSheetBehavior.setPeekHeight(peekHeight)
                        // The peek height is always applied, but the result is sent only when the
                        // sheet state is not 5.
                        if (dialog.bottomSheetBehavior.state != 5) {
                            dialog.sendResult(peekHeight)
                        }
                    } else {
                        primaryLayout.addOnLayoutChangeListener(ScaleLayoutChangeListener(view, buttonsRoot, dialog))
                    }
                } else {
                    buttonsRoot.addOnLayoutChangeListener(LayoutChangeHandler(5, dialog, view))
                }
            }
        }
    }
}

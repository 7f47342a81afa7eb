/*
 * Applies values from two dialog flows to an HmrPeriodDialog, and the collector's kind decides how
 * each value is read. For kind 0 the value is a whole HmrUiState: a null state closes the dialog,
 * and any other state shows, fills or hides the title, the optional period and leverage rows, the
 * calendar section and the bottom buttons from its matching fields. For any other kind the value
 * is a snackbar state, shown as a banner. The calendar section waits for a laid-out container
 * before it attaches its child fragment and collects the view model's calendar load state, and
 * that collection's job is stored on the dialog.
 */
package app.dialog.action

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.adapter2.ClickDispatcher
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import com.miralio.android.uikit.utils.gone
import app.config5.setVisible
import app.coroutines6.collectLatestInScope
import app.crypto2.FragmentUtils
import app.dispatch2.DialogDispatcher
import app.hmr.BottomButtonsUiState
import app.hmr.HmrSnackbarUiState
import app.hmr.HmrUiState
import app.hmr.ItemUiState
import app.hmr.NotifyButtonUiState
import app.presentation.coroutines.LayoutChangeAction
import app.ui.alerts.AlertMessage
import app.ui.alerts.MessageBannerManager
import app.ui.binding5.HmrPeriodDialogBinding
import app.ui.colors.ResourceColors
import app.ui.helpers.SmoothQuadRelativeSegment
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog

/**
 * Each instance serves one flow, and kind is fixed at construction, so every value it receives
 * goes through the same cast and branch.
 */
class HmrPeriodDialogCollector(
    private val kind: Int,
    private val dialog: HmrPeriodDialog
) {
    /**
     * Kind 0 expects an HmrUiState or null. Any other kind expects a non-null HmrSnackbarUiState.
     * A value of the wrong type fails the cast with an exception.
     */
    suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val uiState =
                    value as HmrUiState?
                if (uiState == null) {
                    // A null ui state leaves nothing to show, so the dialog is closed instead of
                    // keeping stale content.
                    dialog.close()
                } else {
                    // The description label feeds both the toolbar title and the description text,
                    // so the two always match.
                    val title =
                        uiState.description.getLabel(dialog.requireContext())
                    (dialog.requireBinding() as HmrPeriodDialogBinding).toolbarView.title =
                        title
                    (dialog.requireBinding() as HmrPeriodDialogBinding).descView.text =
                        title
                    // Each optional row follows the same rule: a null item hides the whole layout,
                    // and a present item shows it and fills both label and value. A row therefore
                    // never keeps old text after its item disappears.
                    val timeUiState: ItemUiState? = uiState.period
                    if (timeUiState == null) {
                        val timeLayoutView =
                            (dialog.requireBinding() as HmrPeriodDialogBinding).timeLayout
                        timeLayoutView.gone()
                    } else {
                        val timeLayoutView =
                            (dialog.requireBinding() as HmrPeriodDialogBinding).timeLayout
                        timeLayoutView.setVisible()
                        (dialog.requireBinding() as HmrPeriodDialogBinding).timeLabelView.text =
                            timeUiState.label.getLabel(dialog.requireContext())
                        (dialog.requireBinding() as HmrPeriodDialogBinding).timeView.text =
                            timeUiState.value.getLabel(dialog.requireContext())
                    }
                    // Same show-or-hide rule as the period row, applied to the leverage item.
                    val leverageUiState: ItemUiState? = uiState.leverage
                    if (leverageUiState == null) {
                        val leverageLayoutView =
                            (dialog.requireBinding() as HmrPeriodDialogBinding).leverageLayout
                        leverageLayoutView.gone()
                    } else {
                        val leverageLayoutView =
                            (dialog.requireBinding() as HmrPeriodDialogBinding).leverageLayout
                        leverageLayoutView.setVisible()
                        (dialog.requireBinding() as HmrPeriodDialogBinding).leverageLabelView.text =
                            leverageUiState.label.getLabel(dialog.requireContext())
                        (dialog.requireBinding() as HmrPeriodDialogBinding).leverageView.text =
                            leverageUiState.value.getLabel(dialog.requireContext())
                    }
                    if (uiState.isCalendarEventsVisible) {
                        val container =
                            dialog.requireDialog().findViewById<ViewGroup>(R.id.container)
                        // The calendar fragment is only attached once the container has a settled layout.
                        if (container.isLaidOut && !container.isLayoutRequested) {
                            // The last argument is a callback taking a Throwable, and it reacts by
                            // hiding the calendar.
                            FragmentUtils.addChildFragmentIfAbsent(
                                dialog,
                                R.id.calendarFragment,
                                null,
                                { throwable: Throwable? ->
                                    dialog.hideCalendar()
                                }
                            )
                            // hideCalendar runs straight after the attach call. After that, only a
                            // successful load below changes the caption and fragment visibility.
                            dialog.hideCalendar()
                            // The job returned by the collection is stored in dialog.calendarJob,
                            // replacing whatever it held before.
                            dialog.calendarJob = with(dialog) {
                                dialog.viewModel.calendarLoadState.collectLatestInScope { calendarLoadState: CalendarLoadState? ->
                                    if (calendarLoadState is CalendarLoadSuccess) {
                                        // Load states other than CalendarLoadSuccess leave the
                                        // views as they are. For example, eventsCount 0 hides both
                                        // the caption and the fragment, while 3 shows both.
                                        val isVisible = calendarLoadState.eventsCount > 0
                                        val calendarCaptionView =
                                            (dialog.requireBinding() as HmrPeriodDialogBinding).calendarCaptionView
                                        calendarCaptionView.visibility =
                                            if (isVisible) View.VISIBLE else View.GONE
                                        val coordinatorView =
                                            dialog.requireDialog()
                                                .findViewById<View>(R.id.coordinator)
                                        // The coordinator is handed to SmoothQuadRelativeSegment
                                        // before the fragment's visibility changes, and the
                                        // container is handed to it after.
                                        SmoothQuadRelativeSegment.applyCoordinator(
                                            coordinatorView as CoordinatorLayout,
                                            null
                                        )
                                        val calendarFragment =
                                            (dialog.requireBinding() as HmrPeriodDialogBinding).calendarFragment
                                        calendarFragment.visibility =
                                            if (isVisible) View.VISIBLE else View.GONE
                                        SmoothQuadRelativeSegment.applyContainer(
                                            dialog.requireDialog()
                                                .findViewById<View>(R.id.container) as ViewGroup
                                        )
                                    }
                                }
                            }
                        } else {
                            // Before the container has a settled layout nothing is attached.
                            // Instead, a LayoutChangeAction built on the dialog is registered on
                            // the container.
                            container.addOnLayoutChangeListener(
                                LayoutChangeAction(
                                    4,
                                    dialog
                                )
                            )
                        }
                    } else {
                        // When the ui state turns calendar events off, the calendar is hidden even
                        // if it was shown before.
                        dialog.hideCalendar()
                    }
                    val bottomButtonsUiState: BottomButtonsUiState? = uiState.buttons
                    // A present buttons state shows the bar and sets the show-all button from its
                    // flag. The click listener is set again on every update.
                    if (bottomButtonsUiState != null) {
                        val buttonsView = dialog.buttonsBinding.root
                        buttonsView.setVisible()
                        dialog.buttonsBinding.showAllButton.visibility =
                            if (bottomButtonsUiState.showAllButtonVisible) View.VISIBLE else View.GONE
                        dialog.buttonsBinding.showAllButton.setOnClickListener(
                            DialogDispatcher(
                                17,
                                dialog
                            )
                        )
                        val notifyButtonUiState: NotifyButtonUiState? =
                            bottomButtonsUiState.notifyButton
                        val notifyButton = dialog.buttonsBinding.notifyButton
                        // Without a notify state only that button is hidden. The early return
                        // keeps the bar itself visible by skipping the hide at the end.
                        if (notifyButtonUiState == null) {
                            notifyButton.gone()
                            return
                        }
                        notifyButton.setVisible()
                        notifyButton.text =
                            notifyButtonUiState.text.getLabel(dialog.requireContext())
                        // The start icon is resolved from the resource id carried in the state,
                        // and the click listener below is built with this same
                        // notifyButtonUiState.
                        notifyButton.setStartIcon(
                            ResourceColors.getDrawable(
                                dialog.requireContext(),
                                notifyButtonUiState.iconRes
                            )
                        )
                        notifyButton.setOnClickListener(
                            ClickDispatcher(
                                6,
                                dialog,
                                notifyButtonUiState
                            )
                        )
                        // Returning here skips the code below, which is reached only when the
                        // buttons state is null and hides the whole bar.
                        return
                    }
                    val buttonsView2 = dialog.buttonsBinding.root
                    buttonsView2.gone()
                }
            }

            else -> {
                // A snackbar state becomes a banner with the state's title and message and a check
                // icon, laid out over the dialog's root view.
                val snackbarUiState =
                    value as HmrSnackbarUiState
                (dialog.messagesOverlay as MessageBannerManager).layoutMessageView(
                    dialog.requireView(),
                    AlertMessage(
                        snackbarUiState.title.getLabel(dialog.requireContext()),
                        snackbarUiState.message.getLabel(dialog.requireContext()),
                        R.drawable.uikit_icon_circle_check,
                        24
                    )
                )
            }
        }
    }
}

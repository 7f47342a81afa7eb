/*
 * Handles clicks on a reminder dialog, choosing the action by the id given at construction. Both
 * paths read the GracePeriodReminderViewModel through viewModel.getValue(). Each then sends an
 * empty NavigationResult through the model's router to the key held in the router's second slot.
 * The continue path also flags the click and registers a result listener first.
 */
package app.reminder.support;

import android.view.View;

import app.di8.TypedDispatcher;
import app.dispatch13.DispatchAdapter;
import com.miralio.navigation.impl.cicerone.result.ResultWire;
import app.navigation.result.NavigationResult;
import app.navigation.result.ResultKey;
import app.reminder2.GracePeriodReminderViewModel;
import app.transition.TransitionDataKey;

import com.miralio.features.reminder.impl.presentation.ReminderDialog;

import kotlin.Unit;

public final class ReminderDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReminderDialog dialog;

    public ReminderDialogClickListener(ReminderDialog reminderDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = reminderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the continue path; every other id, including unexpected ones, falls
        // through to the plain dismissal.
        switch (this.actionId) {
            case 0:
                GracePeriodReminderViewModel graceReminderViewModel = (GracePeriodReminderViewModel) this.dialog.viewModel.getValue();
                graceReminderViewModel.setContinueClicked(true);
                TypedDispatcher dispatcher = graceReminderViewModel.router;
                ((ResultWire) dispatcher.first).setResultListener(TransitionDataKey.of("KYC_WIZARD"), new DispatchAdapter(18, dispatcher));
                ResultKey second = (ResultKey) dispatcher.second;
                ((ResultWire) dispatcher.first).sendResult(second, new NavigationResult(Unit.INSTANCE));
                return;
            default:
                GracePeriodReminderViewModel dismissViewModel = (GracePeriodReminderViewModel) this.dialog.viewModel.getValue();
                TypedDispatcher dismissDispatcher = dismissViewModel.router;
                ((ResultWire) dismissDispatcher.first).sendResult((ResultKey) dismissDispatcher.second, new NavigationResult(Unit.INSTANCE));
                return;
        }
    }
}

/*
 * Click handler for a welcome dialog whose behaviour is chosen by an action code. Code 0 reports
 * the close to the presenter and dismisses the dialog; any other code tracks the started progress
 * event and launches work in the view model's scope.
 */
package app.jalnolio.welcome;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog;

import app.buffers.BranchedSuspendLambda;

import app.launcher.CoroutineLauncher;

import app.progress.ProgressState;

public final class WelcomeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeDialog dialog;

    public WelcomeDialogClickListener(WelcomeDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                WelcomeDialog welcomeDialog = this.dialog;
                ((TutorialDependencies) welcomeDialog.viewModel.getValue()).presenter.onCloseClicked();
                welcomeDialog.dismissDialog();
                break;
            default:
                WelcomeDialog welcomeDialog2 = this.dialog;
                // The dialog's view model is cast to TutorialDependencies, which supplies both the
                // analytics and the coroutine scope used below.
                TutorialDependencies tutorialDependencies = (TutorialDependencies) welcomeDialog2.viewModel.getValue();
                ProgressState progressStartedState = ProgressState.STARTED;
                // The started event is tracked before the launch, so it is recorded even if the
                // launched work later fails.
                tutorialDependencies.analytics.track(progressStartedState);
                // ViewModelScope is cancelled when the view model is cleared, so the launched work
                // ends with the view model rather than with this click.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(tutorialDependencies), null, null, new BranchedSuspendLambda(tutorialDependencies, null, 19), 3);
                break;
        }
    }
}

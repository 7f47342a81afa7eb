/*
 * Click handler for ExdRalroRexDialog buttons, with kind choosing the action; both actions read
 * the dialog's ExdPilotPopupViewModel at click time. Kind 0 records a Transfer event, navigates
 * back, starts follow-up work in the host activity's lifecycle scope and closes the dialog. Any
 * other kind records LearnMore and starts loading the summary, but only while no load is in
 * progress.
 */
package ralrorex;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics4.Event;
import analytics.AnalyticsEventType;
import concurrency.CoroutineLauncher;
import app.di.providers.TabDependencies;
import app.dispatch.ActionSuspendLambda;
import app.flow.emit.ExdPilotPopupViewModel;
import app.crypto2.FragmentUtils;
import host.HostActivity;

import com.miralio.features.exd.impl.presentation.popups.available.views.fragments.ExdRalroRexDialog;

public final class RalroRexClickListener implements View.OnClickListener {
    public final int kind;
    public final ExdRalroRexDialog dialog;

    public RalroRexClickListener(ExdRalroRexDialog exdRalroRexDialog, int i) {
        this.kind = i;
        this.dialog = exdRalroRexDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExdRalroRexDialog exdRalroRexDialog = this.dialog;
        switch (this.kind) {
            case 0:
                ExdPilotPopupViewModel exdPilotPopupViewModel = (ExdPilotPopupViewModel) exdRalroRexDialog.viewModel.getValue();
                // Set before the back navigation and dialog close that follow, so it is already
                // true while they run.
                exdPilotPopupViewModel.closeTracked = true;
                exdPilotPopupViewModel.analytics.track(new Event(exdPilotPopupViewModel.popup.id, AnalyticsEventType.Transfer));
                TabDependencies tabDependencies = exdPilotPopupViewModel.router;
                (tabDependencies.routerProvider.get()).back();
                // With no current activity, or no scope, the follow-up ActionSuspendLambda is
                // skipped, but the dialog still closes below.
                HostActivity activity = tabDependencies.activityProvider.current();
                if (activity != null) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                    if (lifecycleScope != null) {
                        CoroutineLauncher.launch(lifecycleScope, null, null, new ActionSuspendLambda(tabDependencies, null, 5), 3);
                    }
                }
                FragmentUtils.triggerBackPress(exdRalroRexDialog);
                return;
            default:
                ExdPilotPopupViewModel exdPilotPopupViewModel2 = (ExdPilotPopupViewModel) exdRalroRexDialog.viewModel.getValue();
                // While loading is true a click does nothing, so repeated taps neither log
                // LearnMore twice nor start a second load.
                if (!((Boolean) exdPilotPopupViewModel2.uiState.loading.getValue()).booleanValue()) {
                    exdPilotPopupViewModel2.analytics.track(new Event(exdPilotPopupViewModel2.popup.id, AnalyticsEventType.LearnMore));
                    exdPilotPopupViewModel2.summaryLoader.load();
                    return;
                }
                return;
        }
    }
}

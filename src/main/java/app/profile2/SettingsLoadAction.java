/*
 * Two-argument suspend lambda for TabProfileViewModel whose kind selects one of two actions.
 * create makes a fresh instance with the same view model and kind for each run. invoke casts the
 * arguments, a Unit for kind 0 and a CoroutineScope otherwise, then runs the body at once.
 * invokeSuspend completes the action without suspending and returns Unit.
 */
package app.profile2;

import app.compose5.UiHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.core.CoroutineScope;
import app.coroutines.jvm.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation6.NavigationAction;
import navigation6.NavigationFactories;
import kotlin.ResultKt;

public final class SettingsLoadAction extends SuspendLambda implements Function2 {
    // 0: turns the loading state on, otherwise: opens the profile settings flow
    public final int kind;
    public final TabProfileViewModel this$0;

    public SettingsLoadAction(TabProfileViewModel tabProfileViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.this$0 = tabProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The first argument is ignored; the new instance carries only the view model and
                // kind.
                return new SettingsLoadAction(this.this$0, continuation, 0);
            default:
                // Any nonzero kind is rebuilt as 1, which takes the same default branches
                // everywhere.
                return new SettingsLoadAction(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A first argument of the wrong type fails with ClassCastException before the body
                // runs.
                return ((SettingsLoadAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsLoadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, before any side effect.
                ResultKt.throwOnFailure(obj);
                this.this$0.setLoading(true);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                NavigationFactories navigationFactories = this.this$0.tabProfileRouter;
                // The destination comes from transitionXName applied to "PROFILE_SETTINGS_FLOW",
                // and the NavigationAction receives the router itself along with 4.
                navigationFactories.navigator.navigate(UiHelpers.transitionXName("PROFILE_SETTINGS_FLOW"), new NavigationAction(navigationFactories, 4));
                return Unit.INSTANCE;
        }
    }
}

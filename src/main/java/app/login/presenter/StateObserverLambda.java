/*
 * Two-argument suspend lambda that does one of two jobs for SignUpCountryViewModel, chosen by
 * selector. Selector 0 turns the country picker's submit-enabled flag into a one-value flow. Any
 * other selector stores the current country in the sign-up context and navigates to the email or
 * password step. invoke builds a fresh instance through create and runs its invokeSuspend at once;
 * neither branch has a suspension point, so each call finishes in one pass.
 */
package app.login.presenter;

import account5.Country;
import app.continuation.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.util.MultiFunctionAdapter;
import app.coroutines3.SignUpViewModel;
import kotlinx.coroutines.flow.FlowKt;
import app.lazy.SafeException;
import app.login.state.EmailStep;
import app.login.state.LoginStep;
import app.login.state.PasswordStep;
import app.routes.RouteKeys;
import signup.flow.SignUpNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StateObserverLambda extends SuspendLambda implements Function2 {
    // 0: builds the submit-enabled state; otherwise: opens the next sign-up step
    public final int selector;
    public final SignUpCountryViewModel this$0;

    public StateObserverLambda(SignUpCountryViewModel signUpCountryViewModel, Continuation continuation, int selector) {
        super(2, continuation);
        this.selector = selector;
        this.this$0 = signUpCountryViewModel;
    }

    @Override // app.continuation.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.selector) {
            case 0:
                return new StateObserverLambda(this.this$0, continuation, 0);
            default:
                return new StateObserverLambda(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.selector) {
            case 0:
                // Selector 0 expects a Unit argument, and the cast rejects any other non-null type
                // with ClassCastException.
                return ((StateObserverLambda) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                Boolean bool = (Boolean) obj;
                // Unboxing makes a null argument fail here with NullPointerException, before the
                // country is stored or any navigation happens.
                bool.booleanValue();
                return ((StateObserverLambda) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override // app.continuation.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SignUpCountryViewModel viewModel = this.this$0;
        switch (this.selector) {
            case 0:
                // Accepts only a successful result. invoke always passes Unit.INSTANCE, so on that
                // path this check passes.
                ResultKt.throwOnFailure(obj);
                // Reads isSubmitEnabled once, when the lambda runs, and wraps that single value in
                // a flow; later changes to the picker do not reach the returned flow.
                return FlowKt.flowOf(Boolean.valueOf(viewModel.countryPicker.isSubmitEnabled()));
            default: {
                ResultKt.throwOnFailure(obj);
                SignUpViewModel signUpViewModel = viewModel.context;
                // The country is stored before the step check, so it stays in the context even
                // when an unknown step makes the code below throw.
                signUpViewModel.userData = (Country) viewModel.countryState.getValue();
                SignUpNavigator signUpNavigator = viewModel.router;
                LoginStep loginStep = viewModel.signUpFlow;
                // EmailStep goes to EMAIL_ENTERING. PasswordStep first copies its email into the
                // context, then goes to PASSWORD_ENTERING.
                if (loginStep instanceof EmailStep) {
                    signUpNavigator.navigator.navigate(RouteKeys.of("EMAIL_ENTERING"), new MultiFunctionAdapter(29));
                } else {
                    if (!(loginStep instanceof PasswordStep)) {
                        // Any other LoginStep, or a null signUpFlow (instanceof is false for
                        // null), ends here with SafeException.
                        throw new SafeException(0);
                    }
                    signUpViewModel.email = ((PasswordStep) loginStep).email;
                    signUpNavigator.navigator.navigate(RouteKeys.of("PASSWORD_ENTERING"), new MultiFunctionAdapter(28));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

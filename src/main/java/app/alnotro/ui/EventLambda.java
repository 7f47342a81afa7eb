/*
 * Zero-argument callback that sends one fixed event to onEvent, chosen by kind, and returns Unit.
 * Kinds 0 to 28 map to distinct singletons, except that kind 3 builds a new OpenProgramAction and
 * kind 9 sends null. Any other kind sends the calendar clear event.
 */
package app.alnotro.ui;

import app.exd.state.BackAction;
import app.exd.state.CashbackAction;
import app.exd.state.CloseAction;
import app.exd.state.DismissAction;
import app.exd.state.InfoClickAction;
import app.exd.state.OpenProgramAction;
import app.exd.state.ShowAction;
import app.program.DefaultProgram;
import app.wrapper2.PasswordRecoveryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventLambda implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    public EventLambda(final int kind, final Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    /**
     * This has the same effect as the other constructor, with the arguments in a different order:
     * onEvent first and kind last.
     */
    public EventLambda(final Function1 onEvent, final PasswordRecoveryScreen screen, final int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {

        // The mapping from number to event is fixed, so callers must pass the exact kind for the
        // event they want, because an unlisted value silently sends the calendar clear event.
        switch (kind) {

            case 0:
                // Kinds 0 to 6 send the state actions imported from app.exd.state, and the
                // remaining kinds use fully qualified singletons from other packages.
                onEvent.invoke(DismissAction.INSTANCE);
                break;
            case 1:
                onEvent.invoke(CashbackAction.INSTANCE);
                break;
            case 2:
                onEvent.invoke(ShowAction.INSTANCE);
                break;
            case 3:
                // Unlike every other branch, this one allocates a fresh OpenProgramAction wrapping
                // the default program on each invocation, so repeated calls deliver distinct
                // objects.
                OpenProgramAction openProgramAction = new OpenProgramAction(DefaultProgram.INSTANCE);
                onEvent.invoke(openProgramAction);
                break;
            case 4:
                onEvent.invoke(CloseAction.INSTANCE);
                break;
            case 5:
                onEvent.invoke(BackAction.INSTANCE);
                break;
            case 6:
                onEvent.invoke(InfoClickAction.INSTANCE);
                break;
            case 7:
                onEvent.invoke(app.passwordreset.MainLooperHelper.INSTANCE);
                break;
            case 8:
                onEvent.invoke(app.profile2.SmoothQuadRelativeSegment.INSTANCE);
                break;
            case 9:
                // onEvent receives null for this kind, so the handler has to accept a null event.
                onEvent.invoke(null);
                break;
            case 10:
                onEvent.invoke(app.accounttypes.FlowEmitter.INSTANCE);
                break;
            case 11:
                onEvent.invoke(app.transfer.AppComponent2.INSTANCE);
                break;
            case 12:
                onEvent.invoke(app.transfer.FlowEmitter.INSTANCE);
                break;
            case 13:
                onEvent.invoke(app.transfer.CalendarViewModel.INSTANCE);
                break;
            case 14:
                onEvent.invoke(app.transfer.Action.INSTANCE);
                break;
            case 15:
                onEvent.invoke(app.transfer.CampaignStatus.INSTANCE);
                break;
            case 16:
                onEvent.invoke(app.profile2.AccountComponent.INSTANCE);
                break;
            case 17:
                onEvent.invoke(app.profile2.ConfigException.INSTANCE);
                break;
            case 18:
                onEvent.invoke(app.profile2.BaseException.INSTANCE);
                break;
            case 19:
                onEvent.invoke(app.profile2.BatchEvent.INSTANCE);
                break;
            case 20:
                onEvent.invoke(app.profile2.CloseContinuation.INSTANCE);
                break;
            case 21:
                onEvent.invoke(app.profile2.Keyed.INSTANCE);
                break;
            case 22:
                onEvent.invoke(app.accountflow.Keyed.INSTANCE);
                break;
            case 23:
                onEvent.invoke(app.accountflow.FlowRenderer.INSTANCE);
                break;
            case 24:
                onEvent.invoke(app.animation.BaseException.INSTANCE);
                break;
            case 25:
                onEvent.invoke(app.animation.ShowAnimationEvent.INSTANCE);
                break;
            case 26:
                onEvent.invoke(app.calendar.CalendarViewModel.INSTANCE);
                break;
            case 27:
                onEvent.invoke(app.calendar.CalendarOpenEvent.INSTANCE);
                break;
            case 28:
                onEvent.invoke(app.calendar.CalendarApplyEvent.INSTANCE);
                break;
            // Catches every kind not listed above, meaning negatives and values from 29 upward.
            default:
                onEvent.invoke(app.calendar.CalendarClearEvent.INSTANCE);
                break;

        }

        // Whatever onEvent returns is discarded, and Unit is returned in every branch.
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a source Flow by collecting it through a wrapper collector chosen by type. Each wrapper
 * is built from the downstream collector and argument, cast to the class that the case expects.
 * Most cases use SwitchingFlowCollector with an int tag. The others use FlowMapCollector,
 * FilteringCollector, MappingCollector, QuoteFlowMapper or FilterCollector. Several cases also
 * cast source. A mismatched source or argument for the chosen type therefore throws
 * ClassCastException before any value is collected.
 */
package app.factory3;

import account.AccountViewModel;
import account.MappingCollector;
import account.details.flows.AccountsListViewModel;
import account5.Profile;
import accounts.AccountRepository;
import app.balance2.TaggedDispatcher;
import app.calculator.CalculatorViewModel;
import app.chart.push.IndicatorViewModel;
import app.chart2.FilterCollector;
import app.chart2.QuoteFlowMapper;
import app.coroutine.PinSkipChecker;
import app.coroutine.emitters.StoriesUseCaseBundle;
import app.coroutine2.CloseModeViewModel;
import app.flow.collect.KycViewModel;
import app.flow4.ScreenViewModel;
import app.flow5.TradeButtonInstruments;
import app.hmr.FilteringCollector;
import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;
import app.notification.NotificationRepository;
import com.miralio.features.tabs.profile.impl.resentation.main.viewmodel.TabProfileViewModel;
import app.session2.SessionStore;
import app.signup.email.SignUpEmailViewModel;
import app.signup.email.SignUpScreenViewModel;
import app.tasks.SwitchingFlowCollector;
import app.fenveren.FenveRenViewModel;
import com.miralio.features.terminal.impl.domain.models.CalculationModel;
import cards.CardStateMapper;
import confirmation.ConfirmationState;
import provider.FlowTransformer;
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel;
import terminal.account.view.FlowKindWrapper;
import terminal.flow.SuspendingBranch;
import websocket.EventType;
import websocket.IndexedWsRequest;

import app.async.e_2;
import app.async.s1_2;
import tasks3.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowMapper implements Flow {
    /**
     * Extra input for the wrapper collector. Its runtime class must match the cast in the case
     * chosen by type; for example, type 12 needs a String and types 19 and 21 need an Instrument.
     */
    public final Object argument;
    public final Flow source;
    /**
     * Selects the case in collect. It is fixed at construction and is not the same number as the
     * SwitchingFlowCollector tag passed on.
     */
    public final int type;

    public FlowMapper(Flow flow, Object obj, int i) {
        this.type = i;
        this.source = flow;
        this.argument = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect;
        // The SwitchingFlowCollector tag is not equal to type. For example, type 0 passes 1, type
        // 9 passes 10, type 20 passes 17 and type 26 passes 23. No case here passes tag 9, 13 or
        // 22.
        switch (this.type) {
            case 0:
                objCollect = this.source.collect(new SwitchingFlowCollector(1, flowCollector, (SessionStore) this.argument), continuation);
                break;
            case 1:
                objCollect = this.source.collect(new SwitchingFlowCollector(2, flowCollector, (AccountRepository) this.argument), continuation);
                break;
            case 2:
                // source must be an e_2 here. Any other flow class fails at the cast.
                objCollect = ((e_2) this.source).collect(new SwitchingFlowCollector(3, flowCollector, (NotificationRepository) this.argument), continuation);
                break;
            case 3:
                ((MutableStateFlow) this.source).collect(new SwitchingFlowCollector(4, flowCollector, (SignUpEmailViewModel) this.argument), continuation);
                // Collecting a StateFlow never completes normally, so its return value is ignored
                // and the suspension marker is returned directly. Types 4, 5, 7, 9, 20 and 23
                // follow the same pattern.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                ((MutableStateFlow) this.source).collect(new SwitchingFlowCollector(5, flowCollector, (SignUpScreenViewModel) this.argument), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // This is the only case whose wrapper takes no int argument. KycViewModel is passed
            // straight to FlowMapCollector.
            case 5:
                ((MutableStateFlow) this.source).collect(new FlowMapCollector(flowCollector, (KycViewModel) this.argument), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                objCollect = this.source.collect(new SwitchingFlowCollector(6, flowCollector, (Profile) this.argument), continuation);
                break;
            case 7:
                ((MutableStateFlow) this.source).collect(new SwitchingFlowCollector(7, flowCollector, (FenveRenViewModel) this.argument), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                objCollect = this.source.collect(new SwitchingFlowCollector(8, flowCollector, (PinSkipChecker) this.argument), continuation);
                break;
            case 9:
                ((MutableStateFlow) this.source).collect(new SwitchingFlowCollector(10, flowCollector, (SignInViewModel) this.argument), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 10:
                objCollect = ((FlowKindWrapper) this.source).collect(new SwitchingFlowCollector(11, flowCollector, (CloseModeViewModel) this.argument), continuation);
                break;
            case 11:
                objCollect = this.source.collect(new SwitchingFlowCollector(12, flowCollector, (AccountsListViewModel) this.argument), continuation);
                break;
            case 12:
                // The String argument goes to FilteringCollector with flag 1. source must be an
                // m_2.
                objCollect = ((m_2) this.source).collect(new FilteringCollector(flowCollector, (String) this.argument, 1), continuation);
                break;
            case 13:
                objCollect = this.source.collect(new SwitchingFlowCollector(14, flowCollector, (CalculationModel) this.argument), continuation);
                break;
            case 14:
                objCollect = ((FlowTransformer) this.source).collect(new SwitchingFlowCollector(15, flowCollector, (IndexedWsRequest) this.argument), continuation);
                break;
            case 15:
                objCollect = ((FlowTransformer) this.source).collect(new SwitchingFlowCollector(16, flowCollector, (EventType) this.argument), continuation);
                break;
            case 16:
                // Types 16 and 17 both wrap with MappingCollector over an AccountViewModel. They
                // differ only in the trailing int (4 or 5) and in the class that source is cast
                // to.
                objCollect = ((s1_2) this.source).collect(new MappingCollector(flowCollector, (AccountViewModel) this.argument, 4), continuation);
                break;
            case 17:
                objCollect = ((SuspendingBranch) this.source).collect(new MappingCollector(flowCollector, (AccountViewModel) this.argument, 5), continuation);
                break;
            case 18:
                // The argument is an Order.Type and is passed to QuoteFlowMapper with 2. source
                // must be an m_2.
                objCollect = ((m_2) this.source).collect(new QuoteFlowMapper(flowCollector, (Order.Type) this.argument, 2), continuation);
                break;
            case 19:
                // Types 19 and 21 both use FilterCollector with an Instrument. Type 19 passes 0
                // over a SuspendingBranch, and type 21 passes 1 over a FlowKindWrapper.
                objCollect = ((SuspendingBranch) this.source).collect(new FilterCollector(flowCollector, (Instrument) this.argument, 0), continuation);
                break;
            case 20:
                ((MutableStateFlow) this.source).collect(new SwitchingFlowCollector(17, flowCollector, (IndicatorViewModel) this.argument), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 21:
                objCollect = ((FlowKindWrapper) this.source).collect(new FilterCollector(flowCollector, (Instrument) this.argument, 1), continuation);
                break;
            case 22:
                objCollect = this.source.collect(new SwitchingFlowCollector(18, flowCollector, (ScreenViewModel) this.argument), continuation);
                break;
            case 23:
                ((MutableStateFlow) this.source).collect(new SwitchingFlowCollector(19, flowCollector, (TabProfileViewModel) this.argument), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 24:
                objCollect = this.source.collect(new SwitchingFlowCollector(20, flowCollector, (TaggedDispatcher) this.argument), continuation);
                break;
            case 25:
                objCollect = this.source.collect(new SwitchingFlowCollector(21, flowCollector, (TradeButtonInstruments) this.argument), continuation);
                break;
            case 26:
                objCollect = this.source.collect(new SwitchingFlowCollector(23, flowCollector, (ConfirmationState) this.argument), continuation);
                break;
            case 27:
                objCollect = ((s1_2) this.source).collect(new SwitchingFlowCollector(24, flowCollector, (CalculatorViewModel) this.argument), continuation);
                break;
            case 28:
                objCollect = this.source.collect(new SwitchingFlowCollector(25, flowCollector, (CardStateMapper) this.argument), continuation);
                break;
            // Handles type 29 and any other value not listed above. source must be an s1_2 and
            // argument a StoriesUseCaseBundle.
            default:
                objCollect = ((s1_2) this.source).collect(new SwitchingFlowCollector(26, flowCollector, (StoriesUseCaseBundle) this.argument), continuation);
                break;
        }
        // Returns the suspension marker unchanged so the caller suspends. Any completed result
        // becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}

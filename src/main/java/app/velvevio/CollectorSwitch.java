/*
 * Flow whose collect picks one of thirty branches by mode and collects an upstream source through
 * a collector that wraps the downstream collector together with the second captured object. The
 * first and second fields are untyped; each branch casts them to the pair of types it expects, so
 * a wrong pair fails with ClassCastException when collect runs. Most branches pass a suspension
 * straight back and return Unit on completion. Modes 20 and 22 combine an array of flows through
 * FlowCombiner. Modes 17, 24, 27 and the default collect a MutableStateFlow and always report
 * suspended.
 */
package app.velvevio;

import account.details.flows.MappingFlow;

import androidx.lifecycle.ViewModel;

import app.account.confirmation.OrderMappingCollector;
import app.activity4.ActivityProviderHolder;
import app.analyticsviewmodel.AnalyticsViewModel;
import app.async.CollectableFlow;
import app.async.DerivedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.async.ObservableFlow;
import tasks3.FlowCombiner;
import app.collectors.SwitchCollector;
import app.common.events.FlowSourceAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine7.IndexedMappingCollector;
import app.coroutines.emit.TerminalCategoriesViewModel;
import app.events.data.EventsRepository;
import app.exd.onboarding.ExdOnboardingViewModel;
import app.factory3.ArrayCreator;
import app.factory3.MergedFlow;
import app.flow.continuation2.OrdersViewModel;
import app.flow18.MappingCollector;
import app.flow20.ChartStateFlowProvider;
import app.flow20.ClosedOrdersFlowProvider;
import app.flow20.ForwardingFlow;
import app.flow20.InstrumentStateFlowProvider;
import app.flow20.MultiModeFlowSource;
import app.flow20.PriceAlertCollector;
import app.flow20.PriceAlertFlowSource;
import app.flow20.CymeNexPriceFlowProvider;
import app.flow23.SwitchingCollector;
import com.miralio.terminal.connection.model.Order;
import app.login.presenter.SignUpCountryViewModel;
import loyalty2.LoyaltySummaryViewModel;
import app.margincall.MarginCallFlowCollector;
import app.margincall.MarginCallFlowProvider;
import app.measurement.AlertDataMapper;
import app.order.NewOrderFormViewModel;
import app.evrenor.ui.PremierReportsViewModel;
import app.provider.VerificatorInitializer;
import app.tabs5.ConnectionSettings;
import app.tabs5.FlowStepCollector;
import app.terminal.actions.ActionContinuation;
import app.terminal.flow.TerminalFlowSource;

import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.CombineFlowsLambda;

import kotlin.Unit;

import notifications2.NotificationSettingsViewModel;

import order.OrderAmountConverter;

import terminal.account.view.FlowKindWrapper;
import terminal.flow.SuspendingBranch;

import ui.flow.CollectorAdapter;

// Collects the upstream flow chosen by mode, wrapping the downstream collector accordingly.
public final class CollectorSwitch implements Flow {
   /**
    * Chooses the branch in collect; any value outside 0 to 28, negative ones included, goes to the
    * default branch.
    */
   public final int mode;
   /**
    * The upstream in most modes and the flow array in modes 20 and 22; in modes 17, 24, 27 and the
    * default it is the view model handed to the collector.
    */
   public final Object first;
   /**
    * The object paired with the downstream collector in most modes and the combine lambda's input
    * in modes 20 and 22; in modes 17, 24, 27 and the default it is the state flow being collected.
    */
   public final Object second;

   /**
    * General constructor; first and second must match the types that the chosen mode casts them
    * to.
    */
   public CollectorSwitch(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // Each branch compares its result with this marker by identity to decide whether the caller
      // must wait.
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object result;
      switch (this.mode) {
      case 0:
         // The SwitchCollector variant number picks its behaviour; each mode here passes a
         // distinct number, 12 in this case.
         result = ((CollectableFlow) this.first).collect(new SwitchCollector(12, collector, (MutableStateFlow) this.second), continuation);
         // A suspension is returned unchanged so the caller resumes later; any other result breaks
         // out to return Unit.
         if (result == suspended) {
            return result;
         }
         break;
      case 1:
         // Modes 1 and 15 share IndexedMappingCollector and AlertDataMapper and differ only in the
         // last argument, 0 or 1.
         result = ((Flow) this.first).collect(new IndexedMappingCollector(collector, (AlertDataMapper) this.second, 0), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 2:
         // Modes 2 and 3 share MarginCallFlowCollector with variants 0 and 1; mode 2 reads an
         // ObservableFlow.
         result = ((ObservableFlow) this.first).collect(new MarginCallFlowCollector(collector, (MarginCallFlowProvider) this.second, 0), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 3:
         // The upstream here is another CollectorSwitch, so switches can be chained; the inner
         // one's suspension passes out the same way.
         result = ((CollectorSwitch) this.first).collect(new MarginCallFlowCollector(collector, (MarginCallFlowProvider) this.second, 1), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 4:
         result = ((Flow) this.first).collect(new SwitchCollector(13, collector, (OrdersViewModel) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 5:
         result = ((Flow) this.first).collect(new SwitchCollector(14, collector, (SignUpCountryViewModel) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 6:
         result = ((CollectorAdapter) this.first).collect(new SwitchCollector(15, collector, (VerificatorInitializer) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 7:
         // Mode 7 uses MappingCollector, which takes no variant number.
         result = ((MappingFlow) this.first).collect(new MappingCollector(collector, (ActivityProviderHolder) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 8:
         result = ((SuspendingBranch) this.first).collect(new SwitchCollector(17, collector, (EventsRepository) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 9:
         result = ((FlowKindWrapper) this.first).collect(new SwitchCollector(18, collector, (ChartStateFlowProvider) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 10:
         result = ((FlowSourceAdapter) this.first).collect(new SwitchCollector(19, collector, (ClosedOrdersFlowProvider) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 11:
         result = ((Flow) this.first).collect(new SwitchCollector(20, collector, (InstrumentStateFlowProvider) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 12:
         result = ((Flow) this.first).collect(new SwitchCollector(21, collector, (MultiModeFlowSource) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 13:
         // Modes 13 and 14 share PriceAlertCollector and PriceAlertFlowSource and differ only in
         // variant, 0 or 1.
         result = ((Flow) this.first).collect(new PriceAlertCollector(collector, (PriceAlertFlowSource) this.second, 0), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 14:
         result = ((Flow) this.first).collect(new PriceAlertCollector(collector, (PriceAlertFlowSource) this.second, 1), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 15:
         result = ((Flow) this.first).collect(new IndexedMappingCollector(collector, (AlertDataMapper) this.second, 1), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 16:
         result = ((MergedFlow) this.first).collect(new SwitchCollector(22, collector, (CymeNexPriceFlowProvider) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 17:
         ((MutableStateFlow) this.second).collect(new SwitchCollector(23, collector, (PremierReportsViewModel) this.first), continuation);
         return suspended;
      case 18:
         result = ((FlowKindWrapper) this.first).collect(new SwitchCollector(24, collector, (TerminalCategoriesViewModel) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 19:
         result = ((FlowKindWrapper) this.first).collect(new SwitchCollector(25, collector, (AnalyticsViewModel) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 20: {
         // first holds an array of flows; ArrayCreator gets that array with variant 10, and
         // FlowCombiner.combine gets the lambda built from the TerminalFlowSource, the downstream
         // collector, the creator and the flows.
         Flow[] flows = (Flow[]) this.first;
         ArrayCreator arrayCreator = new ArrayCreator(flows, 10);
         result = FlowCombiner.combine(new CombineFlowsLambda(null, (TerminalFlowSource) this.second, 23), collector, arrayCreator, continuation, flows);
         if (result == suspended) {
            return result;
         }
         break;
      }
      case 21:
         // Mode 21 pairs the upstream with an Order through OrderMappingCollector variant 5.
         result = ((ForwardingFlow) this.first).collect(new OrderMappingCollector(collector, (Order) this.second, 5), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 22: {
         Flow[] flows = (Flow[]) this.first;
         ArrayCreator arrayCreator = new ArrayCreator(flows, 11);
         // Same combine path as mode 20, with ArrayCreator variant 11 and an ActionContinuation
         // built from NewOrderFormViewModel.
         result = FlowCombiner.combine(new ActionContinuation(null, (NewOrderFormViewModel) this.second, 6), collector, arrayCreator, continuation, flows);
         if (result == suspended) {
            return result;
         }
         break;
      }
      case 23:
         result = ((Flow) this.first).collect(new SwitchCollector(27, collector, (OrderAmountConverter) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 24:
         ((MutableStateFlow) this.second).collect(new SwitchCollector(28, collector, (LoyaltySummaryViewModel) this.first), continuation);
         return suspended;
      case 25:
         result = ((FlowKindWrapper) this.first).collect(new SwitchCollector(29, collector, (AccountsListBottomSheet) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 26:
         // FlowStepCollector is shared by mode 26, mode 27 and the default, with variants 0, 1 and
         // 2.
         result = ((FlowKindWrapper) this.first).collect(new FlowStepCollector(collector, (ConnectionSettings) this.second, 0), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      case 27:
         ((MutableStateFlow) this.second).collect(new FlowStepCollector(collector, (NotificationSettingsViewModel) this.first, 1), continuation);
         return suspended;
      case 28:
         // Mode 28 reads a DerivedFlow and uses SwitchingCollector with the same view model type
         // as mode 27.
         result = ((DerivedFlow) this.first).collect(new SwitchingCollector(collector, (NotificationSettingsViewModel) this.second), continuation);
         if (result == suspended) {
            return result;
         }
         break;
      default:
         ((MutableStateFlow) this.second).collect(new FlowStepCollector(collector, (ExdOnboardingViewModel) this.first, 2), continuation);
         return suspended;
      }

      // Reached only when the chosen upstream finished without suspending.
      return Unit.INSTANCE;
   }

   /**
    * Constructor for the state-flow modes: the flow goes to second and the view model to first,
    * the order that modes 17, 24, 27 and the default cast them in.
    */
   public CollectorSwitch(MutableStateFlow flow, ViewModel viewModel, int mode) {
      this.mode = mode;
      this.second = flow;
      this.first = viewModel;
   }
}

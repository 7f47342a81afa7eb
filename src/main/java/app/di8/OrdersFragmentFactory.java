/*
 * Builds the injector for the closed, open or pending orders list, chosen by caseIndex (0, 1,
 * anything else). All three branches pass the same five stored components in the same order. The
 * open and pending branches also create a fresh helper object and pass the fragment itself, while
 * the closed branch passes a byte flag of 0 instead.
 */
package app.di8;

import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment;
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment;
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment;
import app.injector.AndroidInjector;
import app.injector.FragmentFactoryFunction;
import app.orderscreens.OrderScreenInjector;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import app.trade.TradeFragmentInjector;
import support.AppHelper;

public final class OrdersFragmentFactory implements FragmentFactoryFunction {
  public final int caseIndex;
  public final AppComponent2 dependencies;
  public final AppComponent sharedState;
  public final TerminalComponent navigation;
  public final PopupTerminalInjector sessionState;
  public final OrdersListInjector listHolder;

  public OrdersFragmentFactory(
      AppComponent2 dependencies,
      AppComponent sharedState,
      TerminalComponent navigation,
      PopupTerminalInjector sessionState,
      OrdersListInjector listHolder,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.dependencies = dependencies;
    this.sharedState = sharedState;
    this.navigation = navigation;
    this.sessionState = sessionState;
    this.listHolder = listHolder;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    switch (caseIndex) {
      case 0: {
        ((ClosedOrdersFragment) arg0).getClass();
        OrdersListInjector listHolder = this.listHolder;
        AppComponent2 dependencies = this.dependencies;
        AppComponent sharedState = this.sharedState;
        TerminalComponent navigation = this.navigation;
        PopupTerminalInjector sessionState = this.sessionState;
        // The trailing (byte) 0 selects a TradeFragmentInjector constructor by its byte parameter
        // type, separate from the five-argument one FragmentComponentFactory uses in its branch 5.
        return new TradeFragmentInjector(dependencies, sharedState, navigation, sessionState, listHolder, (byte) 0);
      }
      case 1: {
        OpenOrdersFragment fragment = (OpenOrdersFragment) arg0;
        fragment.getClass();
        // A new AppHelper is made per call, so each injector from this branch gets its own.
        AppHelper helper = new AppHelper();
        AppComponent2 dependencies = this.dependencies;
        AppComponent sharedState = this.sharedState;
        TerminalComponent navigation = this.navigation;
        PopupTerminalInjector sessionState = this.sessionState;
        OrdersListInjector listHolder = this.listHolder;
        return new OrderScreenInjector(dependencies, sharedState, navigation, sessionState, listHolder, helper, fragment);
      }
      default: {
        PendingOrdersFragment fragment = (PendingOrdersFragment) arg0;
        fragment.getClass();
        // The open and pending lists both build OrderScreenInjector and differ only in the sixth
        // argument: an AppHelper for open orders and a PopupTerminalFragmentFactoryImpl here.
        PopupTerminalFragmentFactoryImpl factory = new PopupTerminalFragmentFactoryImpl();
        AppComponent2 dependencies = this.dependencies;
        AppComponent sharedState = this.sharedState;
        TerminalComponent navigation = this.navigation;
        PopupTerminalInjector sessionState = this.sessionState;
        OrdersListInjector listHolder = this.listHolder;
        return new OrderScreenInjector(dependencies, sharedState, navigation, sessionState, listHolder, factory, fragment);
      }
    }
  }
}

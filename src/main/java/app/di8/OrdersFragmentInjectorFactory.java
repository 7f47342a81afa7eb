/*
 * Builds a ScreenInjector for one of three order list fragments, picked by variant: 0 for
 * ClosedOrdersFragment, 1 for OpenOrdersFragment, and any other value for PendingOrdersFragment.
 * All three branches pass the component, router, orderSource and timer held by the factory. The
 * open and pending branches also create a fresh helper on each call and pass the fragment itself
 * last; the closed branch passes only the four dependencies.
 */
package app.di8;

import app.syneRen.OrdersInjector;
import app.androidinject.FragmentFactoryFunction;
import app.androidinject.ScreenInjector;
import app.common2.FragmentMembersInjector;
import unnamed.FeatureComponent;
import support.AppHelper;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment;
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment;
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment;
import com.google.firebase.messaging.x_2;

public final class OrdersFragmentInjectorFactory implements FragmentFactoryFunction {
    public final int variant;
    public final AppComponent2 component;
    public final AppComponent router;
    public final OrderSourceInjector orderSource;
    /**
     * Passed as the fourth argument in every branch, right after orderSource.
     */
    public final OrdersInjector timer;

    public OrdersFragmentInjectorFactory(AppComponent2 component, AppComponent router, OrderSourceInjector orderSource, OrdersInjector timer, int variant) {
        this.variant = variant;
        this.component = component;
        this.router = router;
        this.orderSource = orderSource;
        this.timer = timer;
    }

    /**
     * In every branch, a null fragment throws NullPointerException at getClass() and a fragment of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final ScreenInjector create(Object fragment) {
        switch (this.variant) {
            case 0: {
                ((ClosedOrdersFragment) fragment).getClass();
                OrderSourceInjector orderSource = this.orderSource;
                OrdersInjector timer = this.timer;
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new x_2(component, router, orderSource, timer);
            }
            case 1: {
                OpenOrdersFragment openOrdersFragment = (OpenOrdersFragment) fragment;
                openOrdersFragment.getClass();
                // A new AppHelper on each call, so injectors from separate calls do not receive
                // the same one.
                AppHelper appHelper = new AppHelper();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                OrderSourceInjector orderSource = this.orderSource;
                OrdersInjector timer = this.timer;
                return new FragmentMembersInjector(component, router, orderSource, timer, appHelper, openOrdersFragment);
            }
            // Covers 2 and every value other than 0 and 1.
            default: {
                PendingOrdersFragment pendingOrdersFragment = (PendingOrdersFragment) fragment;
                pendingOrdersFragment.getClass();
                // Likewise a new PopupTerminalFragmentFactoryImpl on each call, passed just before
                // the fragment.
                PopupTerminalFragmentFactoryImpl popupTerminalFragmentFactory = new PopupTerminalFragmentFactoryImpl();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                OrderSourceInjector orderSource = this.orderSource;
                OrdersInjector timer = this.timer;
                return new FeatureComponent(component, router, orderSource, timer, popupTerminalFragmentFactory, pendingOrdersFragment);
            }
        }
    }
}

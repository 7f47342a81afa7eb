/*
 * Builds one of three factory types on each get call from the four holder fields of the
 * OrdersFlowComponent it was given. Variant 0 gives FragmentFactory2 with 15, and 1 gives a
 * DialogInjectorFactory. Variants 2 and 3 give OrdersFragmentInjectorFactory with 1 and 2, and any
 * other value gives OrdersFragmentInjectorFactory with 0.
 */
package app.di8;

import orders.OrdersFlowComponent;
import javax.inject.Provider;

public final class ScreenFlowProvider implements Provider {

    public final int variant;
    public final OrdersFlowComponent source;

    public ScreenFlowProvider(OrdersFlowComponent sharedState, int i) {
        this.variant = i;
        this.source = sharedState;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                OrdersFlowComponent flowComponent = this.source;
                // Each holder is cast to a fixed type: AppComponent2, AppComponent,
                // FragmentMembersInjector and OrdersFlowComponent. A holder of any other type
                // makes get throw ClassCastException.
                return new FragmentFactory2((AppComponent2) flowComponent.flowHolder, (AppComponent) flowComponent.anchorsHolder, (FragmentMembersInjector) flowComponent.sharedStateHolder, (OrdersFlowComponent) flowComponent.flowStateHolder, 15);
            case 1:
                OrdersFlowComponent flowComponent2 = this.source;
                // DialogInjectorFactory is the only class here built without a trailing number.
                return new DialogInjectorFactory((AppComponent2) flowComponent2.flowHolder, (AppComponent) flowComponent2.anchorsHolder, (FragmentMembersInjector) flowComponent2.sharedStateHolder, (OrdersFlowComponent) flowComponent2.flowStateHolder);
            case 2:
                OrdersFlowComponent flowComponent3 = this.source;
                return new OrdersFragmentInjectorFactory((AppComponent2) flowComponent3.flowHolder, (AppComponent) flowComponent3.anchorsHolder, (FragmentMembersInjector) flowComponent3.sharedStateHolder, (OrdersFlowComponent) flowComponent3.flowStateHolder, 1);
            case 3:
                OrdersFlowComponent flowComponent4 = this.source;
                return new OrdersFragmentInjectorFactory((AppComponent2) flowComponent4.flowHolder, (AppComponent) flowComponent4.anchorsHolder, (FragmentMembersInjector) flowComponent4.sharedStateHolder, (OrdersFlowComponent) flowComponent4.flowStateHolder, 2);
            // The default catches every value outside 0 to 3. OrdersFragmentInjectorFactory code 0
            // is therefore also what a mistyped variant yields.
            default:
                OrdersFlowComponent flowComponent5 = this.source;
                return new OrdersFragmentInjectorFactory((AppComponent2) flowComponent5.flowHolder, (AppComponent) flowComponent5.anchorsHolder, (FragmentMembersInjector) flowComponent5.sharedStateHolder, (OrdersFlowComponent) flowComponent5.flowStateHolder, 0);
        }
    }
}

/*
 * Immutable holder for five collaborators, including an OrderCreateDependencies and a v5_2
 * reference, with no behavior of its own.
 */
package app.core2;

import popup.AvailablePopupBinder;
import app.di8.DependencyFactory;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import io.sentry.v5_2;

public final class OrderCreateBundle {

    public final AvailablePopupBinder clientInfo;
    public final OrderCreateDependencies dependencies;
    public final DependencyFactory requestModel;
    public final PopupTerminalFragmentFactoryImpl validator;
    public final v5_2 sentryHub;

    /**
     * Stores each argument directly without null checks or copies, so the bundle shares state with
     * whoever created these objects.
     */
    public OrderCreateBundle(AvailablePopupBinder clientInfo, OrderCreateDependencies dependencies, DependencyFactory requestModel, PopupTerminalFragmentFactoryImpl validator, v5_2 sentryHub) {
        this.clientInfo = clientInfo;
        this.dependencies = dependencies;
        this.requestModel = requestModel;
        this.validator = validator;
        this.sentryHub = sentryHub;
    }
}

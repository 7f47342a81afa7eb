package app.core2;

import popup.AvailablePopupBinder;
import app.di8.DependencyFactory;
import app.switchmap3.PopupTerminalFragmentFactory;
import io.sentry.v5_2;

/**
 * Plain holder; references are kept as passed, with no copies or null checks.
 */
public final class OrderCreateBundle {

    public final AvailablePopupBinder clientInfo;
    public final OrderCreateDependencies dependencies;
    public final DependencyFactory requestModel;
    public final PopupTerminalFragmentFactory validator;
    public final v5_2 sentryHub;

    /**
     * Field names do not follow their types, so match arguments by position.
     */
    public OrderCreateBundle(AvailablePopupBinder clientInfo, OrderCreateDependencies dependencies, DependencyFactory requestModel, PopupTerminalFragmentFactory validator, v5_2 sentryHub) {
        this.clientInfo = clientInfo;
        this.dependencies = dependencies;
        this.requestModel = requestModel;
        this.validator = validator;
        this.sentryHub = sentryHub;
    }
}

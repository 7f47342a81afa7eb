/*
 * Maps an integer kind to the injector for one order screen. create casts the target to the type
 * that kind expects and checks that it is not null. It then builds a new injector from the two app
 * components, the shared members injector and, in most branches, a fresh helper plus the target
 * itself. Kind and the collaborators are fixed at construction, so a given instance yields the
 * same injector type on every call.
 */
package app.di8;

import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog;
import com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment;
import com.google.android.recaptcha.internal.u7;
import app.injectors.FragmentFactoryFunction;
import app.injectors.TargetInjector;
import app.factory7.ServiceLocator;
import app.database.AppHelpers;
import app.database.adapters.ResourceHolder;
import app.orders.OpenOrderInjector;
import app.chart2.FragmentInjector;
import app.auth.InstrumentValidator;
import app.syneRen.ScopedMembersInjector;
import app.portfolio.OrdersHelper;
import ralsarex.theme.RalsaRexTheme;
import support.AppHelper;

public final class DialogInjectorFactory implements FragmentFactoryFunction {
    /**
     * Picks the branch in create. Values 0 to 4 select specific targets, and every other value,
     * negative ones included, takes the OrdersFragment branch.
     */
    public final int kind;
    public final AppComponent2 component;
    public final AppComponent module;
    public final FragmentMembersInjector membersInjector;

    public DialogInjectorFactory(AppComponent2 appComponent2, AppComponent appComponent, FragmentMembersInjector fragmentMembersInjector, int kind) {
        this.kind = kind;
        this.component = appComponent2;
        this.module = appComponent;
        this.membersInjector = fragmentMembersInjector;
    }

    @Override
    public final TargetInjector create(Object obj) {
        // Every branch casts first, so a target of the wrong type throws ClassCastException. The
        // getClass() call that follows throws NullPointerException for a null target before any
        // injector is built.
        switch (this.kind) {
            case 0:
                CloseConfirmationDialog closeConfirmationDialog = (CloseConfirmationDialog) obj;
                closeConfirmationDialog.getClass();
                return new ServiceLocator(this.component, this.module, this.membersInjector, new RalsaRexTheme(), closeConfirmationDialog);
            case 1:
                EditOrdersDialog editOrdersDialog = (EditOrdersDialog) obj;
                editOrdersDialog.getClass();
                return new u7(this.component, this.module, this.membersInjector, new AppHelpers(), editOrdersDialog);
            case 2:
                OpenOrderDialog openOrderDialog = (OpenOrderDialog) obj;
                openOrderDialog.getClass();
                return new OpenOrderInjector(this.component, this.module, this.membersInjector, new AppHelper(), openOrderDialog);
            case 3:
                PendingOrderDialog pendingOrderDialog = (PendingOrderDialog) obj;
                pendingOrderDialog.getClass();
                return new FragmentInjector(this.component, this.module, this.membersInjector, new InstrumentValidator(), pendingOrderDialog);
            case 4:
                ((Mt4OpenOrderDialog) obj).getClass();
                // The cast above still rejects a wrong or null target, but this injector is built
                // without it and takes the constant 26 where other branches take a helper and the
                // target.
                return new ResourceHolder(this.component, this.module, this.membersInjector, 26);
            default:
                // Reached for kind 5 and for any value outside 0 to 4; for example, kind 9 also
                // expects an OrdersFragment here.
                OrdersFragment ordersFragment = (OrdersFragment) obj;
                ordersFragment.getClass();
                return new ScopedMembersInjector(this.component, this.module, this.membersInjector, new OrdersHelper(), ordersFragment);
        }
    }

    // Always builds the Mt4OpenOrderDialog injector.
    public DialogInjectorFactory(AppComponent2 appComponent2, AppComponent appComponent, FragmentMembersInjector fragmentMembersInjector, ScopedMembersInjector scopedMembersInjector) {
        // Fixing kind at 4 leaves every other branch of create unreachable for an instance built
        // this way.
        this.kind = 4;
        this.component = appComponent2;
        this.module = appComponent;
        this.membersInjector = fragmentMembersInjector;
    }
}

/*
 * Acts as one provider that downcasts its generic Injector source to the component type chosen by
 * the kind fixed at construction. It then builds a new subcomponent factory from that component's
 * fields. The kind decides how source must be typed, which fields are read and in what roles, and
 * which factory class and trailing integer result. A source whose runtime type does not match the
 * kind throws ClassCastException on the first get(), not in the constructor.
 */
package app.di8;

import accounts.AccountsComponent;
import activation.ActivationComponent;
import charts.ChartComponent;
import com.google.android.recaptcha.internal.u7;
import execution.ExecutionComponent;
import injectors.Injector;
import orders.OrderComponent;
import profile.ProfileComponent;
import providers.Provider3;
import welnelia.WelneLiaComponent;
import sheets.SheetComponent;
import terminal.TerminalScreenComponent;
import trading.TradingComponent;
import unnamed.ListComponent;
import widgets.WidgetComponent;

public final class ServiceProviderFactory implements Provider3 {
    // Selects which injector factory get() builds and how source is read.
    public final int kind;
    /**
     * Held as the common Injector type; its real class must be the one the kind's branch casts to,
     * for example a ChartComponent for kind 2 or a WidgetComponent for kind 28.
     */
    public final Injector source;

    @Override
    public final Object get() {
        // Kinds 0 to 28 are listed explicitly. Kind 29 and any other value, including negative
        // ones, fall to the TradingComponent default, so a wrong kind fails only if source is not
        // a TradingComponent.
        switch (this.kind) {
            case 0: {
                com.bumptech.glide.f_2 component = (com.bumptech.glide.f_2) this.source;
                return new SubcomponentFactory((AppComponent) component.e, (ActivityComponent) component.f, (com.bumptech.glide.f_2) component.g, 12);
            }
            case 1: {
                com.google.firebase.messaging.x_2 component = (com.google.firebase.messaging.x_2) this.source;
                return new SubcomponentFactory((AppComponent) component.e, (ActivityComponent) component.f, (com.google.firebase.messaging.x_2) component.g, 28);
            }
            case 2: {
                ChartComponent component = (ChartComponent) this.source;
                // Unlike most three-level branches, the last argument comes from chartComponent
                // rather than parentComponent.
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ChartComponent) component.chartComponent, 1);
            }
            case 3: {
                WelneLiaComponent component = (WelneLiaComponent) this.source;
                // Kinds 3 and 11 read WelneLiaComponent identically and differ only in the number
                // passed, 2 versus 10.
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (WelneLiaComponent) component.parentComponent, 2);
            }
            case 4: {
                TradingComponent component = (TradingComponent) this.source;
                // Kind 4 and the default read TradingComponent the same way and differ only in the
                // integer, 4 against 19. Kind 10 reads the same class differently, taking
                // parentComponent as an AccountsComponent and adding tradingComponent.
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (TradingComponent) component.parentComponent, 4);
            }
            case 5: {
                ListComponent component = (ListComponent) this.source;
                // ListComponent is read two ways. Kind 5 passes parentComponent as the
                // AppComponent plus listComponent to ChildSubcomponentFactory. Kind 14 reads
                // appComponent, activityComponent and an AccountsComponent parent for
                // NestedSubcomponentFactory.
                return new ChildSubcomponentFactory((AppComponent) component.parentComponent, (ListComponent) component.listComponent, 1);
            }
            case 6: {
                ContentComponent component = (ContentComponent) this.source;
                // For ContentComponent the ActivityComponent comes from parentComponent. Kinds 6,
                // 8, 9 and 17 differ only in the integer, passing 7, 5, 6 and 13, while kind 16
                // drops the activity level for ChildSubcomponentFactory with 8.
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.parentComponent, (ContentComponent) component.contentComponent, 7);
            }
            case 7: {
                ProfileComponent component = (ProfileComponent) this.source;
                // Passes only two components to ChildSubcomponentFactory, with no
                // ActivityComponent.
                return new ChildSubcomponentFactory((AppComponent) component.appComponent, (ProfileComponent) component.profileComponent, 4);
            }
            case 8: {
                ContentComponent component = (ContentComponent) this.source;
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.parentComponent, (ContentComponent) component.contentComponent, 5);
            }
            case 9: {
                ContentComponent component = (ContentComponent) this.source;
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.parentComponent, (ContentComponent) component.contentComponent, 6);
            }
            case 10: {
                TradingComponent component = (TradingComponent) this.source;
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (AccountsComponent) component.parentComponent, (TradingComponent) component.tradingComponent, 9);
            }
            case 11: {
                WelneLiaComponent component = (WelneLiaComponent) this.source;
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (WelneLiaComponent) component.parentComponent, 10);
            }
            case 12: {
                TerminalScreenComponent component = (TerminalScreenComponent) this.source;
                // Kinds 12, 15 and 25 read TerminalScreenComponent identically and differ only in
                // the integer, 10, 2 and 4. Here parentComponent supplies the ScreenComponent and
                // hostComponent the TerminalComponent, whereas ComponentProviderFactory reads
                // parentComponent as the AppComponent.
                return new TerminalSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ScreenComponent) component.parentComponent, (TerminalComponent) component.hostComponent, (TerminalScreenComponent) component.ownerComponent, 10);
            }
            case 13: {
                AccountsComponent component = (AccountsComponent) this.source;
                // AccountsComponent is read differently per kind. Here parentComponent is the
                // AppComponent and hostComponent the ActivityComponent. Kind 20 instead takes
                // appComponent, parentComponent as the ActivityComponent and hostComponent as a
                // FeatureComponent.
                return new SubcomponentFactory((AppComponent) component.parentComponent, (ActivityComponent) component.hostComponent, (AccountsComponent) component.accountsComponent, 11);
            }
            case 14: {
                ListComponent component = (ListComponent) this.source;
                return new NestedSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (AccountsComponent) component.parentComponent, (ListComponent) component.listComponent, 1);
            }
            case 15: {
                TerminalScreenComponent component = (TerminalScreenComponent) this.source;
                return new TerminalSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ScreenComponent) component.parentComponent, (TerminalComponent) component.hostComponent, (TerminalScreenComponent) component.ownerComponent, 2);
            }
            case 16: {
                ContentComponent component = (ContentComponent) this.source;
                return new ChildSubcomponentFactory((AppComponent) component.appComponent, (ContentComponent) component.contentComponent, 8);
            }
            case 17: {
                ContentComponent component = (ContentComponent) this.source;
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.parentComponent, (ContentComponent) component.contentComponent, 13);
            }
            case 18: {
                OrderComponent component = (OrderComponent) this.source;
                // Passes the five OrderComponent fields in order, ending with orderComponent
                // itself, to TerminalSubcomponentFactory with 7.
                return new TerminalSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ScreenComponent) component.screenComponent, (TerminalComponent) component.terminalComponent, (OrderComponent) component.orderComponent, 7);
            }
            case 19: {
                u7 component = (u7) this.source;
                // The field order matters: e is passed last, after g, h and i, and is cast to u7.
                return new NestedSubcomponentFactory((AppComponent) component.g, (ActivityComponent) component.h, (FeatureComponent) component.i, (u7) component.e, 0);
            }
            case 20: {
                AccountsComponent component = (AccountsComponent) this.source;
                return new NestedSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.parentComponent, (FeatureComponent) component.hostComponent, (AccountsComponent) component.accountsComponent, 6);
            }
            case 21: {
                FeatureComponent component = (FeatureComponent) this.source;
                // The only branch that builds FeatureSubcomponentFactory and passes no integer.
                // appComponent and activityComponent go through uncast, and parentComponent must
                // be an OrderComponent.
                return new FeatureSubcomponentFactory(component.appComponent, component.activityComponent, (ScreenComponent) component.screenComponent, (TerminalComponent) component.terminalComponent, (OrderComponent) component.parentComponent, (FeatureComponent) component.featureComponent);
            }
            case 22: {
                WelneLiaComponent component = (WelneLiaComponent) this.source;
                // Reads WelneLiaComponent differently from kinds 3 and 11: parentComponent must be
                // an ActivationComponent, and welneLiaComponent supplies the last level.
                return new NestedSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ActivationComponent) component.parentComponent, (WelneLiaComponent) component.welneLiaComponent, 2);
            }
            case 23: {
                ExecutionComponent component = (ExecutionComponent) this.source;
                // The fourth and fifth arguments come from executionModeComponent and
                // executionComponent, not from any parent field.
                return new NestedSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ExecutionModeComponent) component.executionModeComponent, (ExecutionComponent) component.executionComponent, 4);
            }
            case 24: {
                DetailComponent component = (DetailComponent) this.source;
                // As in kind 21, the app and activity fields pass uncast; only the last three are
                // cast.
                return new TerminalSubcomponentFactory(component.appComponent, component.activityComponent, (ScreenComponent) component.screenComponent, (TerminalComponent) component.terminalComponent, (DetailComponent) component.detailComponent, 1);
            }
            case 25: {
                TerminalScreenComponent component = (TerminalScreenComponent) this.source;
                return new TerminalSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ScreenComponent) component.parentComponent, (TerminalComponent) component.hostComponent, (TerminalScreenComponent) component.ownerComponent, 4);
            }
            case 26: {
                OverviewComponent component = (OverviewComponent) this.source;
                return new TerminalSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (ScreenComponent) component.screenComponent, (TerminalComponent) component.terminalComponent, (OverviewComponent) component.overviewComponent, 6);
            }
            case 27: {
                SheetComponent component = (SheetComponent) this.source;
                // For SheetComponent each level shifts by one field: parentComponent is the
                // ActivityComponent, hostComponent the ScreenComponent and ownerComponent the
                // TerminalComponent. LayoutProviderFactory instead reads parentComponent as the
                // AppComponent.
                return new TerminalSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.parentComponent, (ScreenComponent) component.hostComponent, (TerminalComponent) component.ownerComponent, (SheetComponent) component.sheetComponent, 8);
            }
            case 28: {
                WidgetComponent component = (WidgetComponent) this.source;
                // Like kind 7, builds a two-level ChildSubcomponentFactory with no
                // ActivityComponent.
                return new ChildSubcomponentFactory((AppComponent) component.appComponent, (WidgetComponent) component.widgetComponent, 10);
            }
            default: {
                TradingComponent component = (TradingComponent) this.source;
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (TradingComponent) component.parentComponent, 19);
            }
        }
    }

    public ServiceProviderFactory(Injector injector, int i) {
        this.kind = i;
        this.source = injector;
    }
}

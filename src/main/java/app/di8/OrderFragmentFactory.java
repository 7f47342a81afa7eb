/*
 * Creates the AndroidInjector for one of three order screens, chosen by kind. Every injector that
 * create() builds receives all five collaborators stored by the constructor, in the same order.
 * Only the injector class and its trailing selector change from branch to branch.
 */
package app.di8;

import app.androidinjector.AndroidInjector;
import app.androidinjector.FragmentFactoryFunction;
import app.reflect.lazyjava.FragmentInjectorComponent;
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment;

public final class OrderFragmentFactory implements FragmentFactoryFunction {
    public final PopupTerminalInjector viewModelProvider;
    public final FragmentInjectorComponent handle;
    public final AppComponent2 module;
    public final AppComponent component;
    public final TerminalComponent scope;
    public final int kind;

    public OrderFragmentFactory(AppComponent2 appComponent2, AppComponent appComponent, TerminalComponent component, PopupTerminalInjector popupTerminalInjector, FragmentInjectorComponent fragmentInjectorComponent, int i) {
        kind = i;
        module = appComponent2;
        this.component = appComponent;
        scope = component;
        viewModelProvider = popupTerminalInjector;
        handle = fragmentInjectorComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        switch (kind) {
            // Kind 0 expects OrderOppositeCloseFragment and uses
            // app.syneRen.FragmentMembersInjector, which takes no selector. The other branches
            // share app.compose3.FragmentInjector with selectors 8 and 9.
            case 0: {
                ((OrderOppositeCloseFragment) obj).getClass();
                return new app.syneRen.FragmentMembersInjector(module, component, scope, viewModelProvider, handle);
            }
            case 1: {
                ((OrderPartialCloseFragment) obj).getClass();
                return new app.compose3.FragmentInjector(module, component, scope, viewModelProvider, handle, 8);
            }
            // Any kind but 0 or 1 lands here, so an out-of-range kind is treated as an
            // OrderParamsFragment request. Any other fragment type then throws ClassCastException.
            default: {
                ((OrderParamsFragment) obj).getClass();
                return new app.compose3.FragmentInjector(module, component, scope, viewModelProvider, handle, 9);
            }
        }
    }
}

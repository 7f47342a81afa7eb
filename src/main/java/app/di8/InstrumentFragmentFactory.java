/*
 * Builds the ScreenInjectors for an InstrumentFragment from the six objects captured at
 * construction. There is no variant switch, so every call to create returns a new ScreenInjectors
 * holding the same six objects.
 */
package app.di8;

import app.injection.ScreenInjectors;
import cards.CardStateMapper;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment;
import inject.AndroidInjector;
import inject.FragmentFactoryFunction;

public final class InstrumentFragmentFactory implements FragmentFactoryFunction {

    public final AppComponent2 accounts;
    public final AppComponent context;
    public final CardStateMapper navigator;
    public final FragmentInjector2 presenterState;
    public final TerminalComponent settings;
    public final PopupTerminalInjector router;

    public InstrumentFragmentFactory(AppComponent2 appComponent2, AppComponent screenComponent, TerminalComponent terminalComponent, PopupTerminalInjector popupTerminalInjector, CardStateMapper cardStateMapper, FragmentInjector2 fragmentState2) {
        this.accounts = appComponent2;
        this.context = screenComponent;
        this.settings = terminalComponent;
        this.router = popupTerminalInjector;
        this.navigator = cardStateMapper;
        this.presenterState = fragmentState2;
    }

    @Override
    public final AndroidInjector create(Object containerObject) {
        InstrumentFragment target = (InstrumentFragment) containerObject;
        // The cast and getClass() reject a non-InstrumentFragment with ClassCastException and a
        // null one with NullPointerException. The fragment itself is not handed to the injector.
        target.getClass();
        return new ScreenInjectors(accounts, context, settings, router, navigator, presenterState);
    }
}

/*
 * Builds the Injector for three calculator screens: custom leverage, the calculator itself and the
 * leverage list. All branches construct the same f_2 type from the same five held dependencies.
 * They differ only in the helper object created fresh on each call and in the fragment instance
 * passed last. The selector chosen at construction decides which branch runs.
 */
package app.di8;

import app.fragmentinjection.FragmentFactoryFunction;
import app.fragmentinjection.Injector;
import com.bumptech.glide.f_2;
import com.miralio.features.calculator.impl.presentation.CalculatorFragment;
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment;
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment;

public final class LeverageFragmentInjectorFactory implements FragmentFactoryFunction {
    public final AppComponent2 appComponent;
    /**
     * This and the next two fields are passed untouched into every f_2 that create builds; no
     * branch reads them in any other way.
     */
    public final f_2 glideRequests;
    public final TerminalComponent leverageContext;
    public final PopupTerminalInjector leverageRepository;
    public final AppComponent scope;
    /**
     * 0 is custom leverage, 1 the calculator, and any other value the leverage list.
     */
    public final int selector;

    /**
     * glideHolder is itself an f_2, the same type that create returns, and it is stored in
     * glideRequests.
     */
    public LeverageFragmentInjectorFactory(AppComponent2 appComponent, AppComponent appComponent2, TerminalComponent terminalComponent, PopupTerminalInjector popupTerminalInjector, f_2 glideHolder, int selector) {
        this.appComponent = appComponent;
        this.scope = appComponent2;
        this.leverageContext = terminalComponent;
        this.leverageRepository = popupTerminalInjector;
        this.glideRequests = glideHolder;
        this.selector = selector;
    }

    @Override
    public final Injector create(Object target) {
        switch (this.selector) {
            case 0:
                CustomLeverageFragment customLeverageFragment = (CustomLeverageFragment) target;
                // The cast fails first for a mismatched target, and getClass() then throws on
                // null, both before the helper below is allocated.
                customLeverageFragment.getClass();
                // A new PopupTerminalFragmentFactoryImpl is made per call, so each custom leverage
                // fragment injected here gets its own instance.
                com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl popupTerminalFragmentFactory = new com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl();
                AppComponent2 appComponent = this.appComponent;
                AppComponent appComponent2 = this.scope;
                TerminalComponent absentPopupComponent = this.leverageContext;
                PopupTerminalInjector factoryMember = this.leverageRepository;
                f_2 provider = this.glideRequests;
                // Argument order matters: the helper goes sixth and the fragment seventh, matching
                // the other two branches.
                return new f_2(appComponent, appComponent2, absentPopupComponent, factoryMember, provider, popupTerminalFragmentFactory, customLeverageFragment);
            case 1:
                CalculatorFragment calculatorFragment = (CalculatorFragment) target;
                calculatorFragment.getClass();
                app.navigation13.AppFeatureHelper appFeatureHelper = new app.navigation13.AppFeatureHelper();
                AppComponent2 appComponent3 = this.appComponent;
                AppComponent appComponent4 = this.scope;
                TerminalComponent absentPopupComponent2 = this.leverageContext;
                PopupTerminalInjector factoryMember2 = this.leverageRepository;
                f_2 provider2 = this.glideRequests;
                return new f_2(appComponent3, appComponent4, absentPopupComponent2, factoryMember2, provider2, appFeatureHelper, calculatorFragment);
            default:
                LeveragesFragment leveragesFragment = (LeveragesFragment) target;
                leveragesFragment.getClass();
                market.network.AppUtils appUtils = new market.network.AppUtils();
                AppComponent2 appComponent5 = this.appComponent;
                AppComponent appComponent6 = this.scope;
                TerminalComponent absentPopupComponent3 = this.leverageContext;
                PopupTerminalInjector factoryMember3 = this.leverageRepository;
                f_2 provider3 = this.glideRequests;
                // Any selector other than 0 or 1 reaches this branch, which uses a fresh AppUtils
                // as the helper.
                return new f_2(appComponent5, appComponent6, absentPopupComponent3, factoryMember3, provider3, appUtils, leveragesFragment);
        }
    }
}

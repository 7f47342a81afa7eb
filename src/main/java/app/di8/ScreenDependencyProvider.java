/*
 * Hands out a new factory on each get call, built from the appComponent, flowsModule,
 * terminalModule and self fields of the PopupTerminalInjector given at construction. The variant
 * picks both the factory class and the number passed to it. Twenty-three cases go to
 * ScreenInjectorProvider, four (the default among them) to DialogFactory, two to
 * InstrumentPresenterFactory, and variant 27 to a FragmentFactory that takes no number.
 * ScreenPopupProvider supplies ScreenInjectorProvider codes 9 and 8 and DialogFactory code 0. With
 * those, every ScreenInjectorProvider code from 0 to 24 and every DialogFactory code from 0 to 4
 * is used exactly once across the two providers.
 */
package app.di8;

import javax.inject.Provider;

public final class ScreenDependencyProvider implements Provider {

    /**
     * Fixed at construction. The provider keeps no other state, so repeated get calls return
     * distinct objects of the same class.
     */
    public final int variant;
    public final PopupTerminalInjector source;

    public ScreenDependencyProvider(PopupTerminalInjector popupTerminalInjector, int i) {
        this.variant = i;
        this.source = popupTerminalInjector;
    }

    @Override
    public final Object get() {
        // A variant is not the code it passes on. For example, variant 0 builds
        // ScreenInjectorProvider code 5 and variant 22 builds code 0. Before adding or reordering
        // a case, check the whole mapping so that no code is duplicated or dropped.
        switch (variant) {
            case 0:
                PopupTerminalInjector popupTerminalInjector = this.source;
                // The fields are passed without casts, so their declared types already match the
                // constructor parameters of every class built here.
                return new ScreenInjectorProvider(popupTerminalInjector.appComponent, popupTerminalInjector.flowsModule, popupTerminalInjector.terminalModule, popupTerminalInjector.self, 5);
            case 1:
                PopupTerminalInjector popupTerminalInjector2 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector2.appComponent, popupTerminalInjector2.flowsModule, popupTerminalInjector2.terminalModule, popupTerminalInjector2.self, 4);
            case 2:
                PopupTerminalInjector popupTerminalInjector3 = this.source;
                // Variants 2 and 3 pass the two highest codes, 22 and 24. Code 23 comes from
                // variant 20 and code 21 from variant 23.
                return new ScreenInjectorProvider(popupTerminalInjector3.appComponent, popupTerminalInjector3.flowsModule, popupTerminalInjector3.terminalModule, popupTerminalInjector3.self, 22);
            case 3:
                PopupTerminalInjector popupTerminalInjector4 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector4.appComponent, popupTerminalInjector4.flowsModule, popupTerminalInjector4.terminalModule, popupTerminalInjector4.self, 24);
            case 4:
                PopupTerminalInjector popupTerminalInjector5 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector5.appComponent, popupTerminalInjector5.flowsModule, popupTerminalInjector5.terminalModule, popupTerminalInjector5.self, 6);
            case 5:
                PopupTerminalInjector popupTerminalInjector6 = this.source;
                // Variant 5 breaks the run of ScreenInjectorProvider cases and builds
                // InstrumentPresenterFactory with 0. The other InstrumentPresenterFactory code, 1,
                // comes from variant 26.
                return new InstrumentPresenterFactory(popupTerminalInjector6.appComponent, popupTerminalInjector6.flowsModule, popupTerminalInjector6.terminalModule, popupTerminalInjector6.self, 0);
            case 6:
                PopupTerminalInjector popupTerminalInjector7 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector7.appComponent, popupTerminalInjector7.flowsModule, popupTerminalInjector7.terminalModule, popupTerminalInjector7.self, 17);
            case 7:
                PopupTerminalInjector popupTerminalInjector8 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector8.appComponent, popupTerminalInjector8.flowsModule, popupTerminalInjector8.terminalModule, popupTerminalInjector8.self, 19);
            case 8:
                PopupTerminalInjector popupTerminalInjector9 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector9.appComponent, popupTerminalInjector9.flowsModule, popupTerminalInjector9.terminalModule, popupTerminalInjector9.self, 20);
            case 9:
                PopupTerminalInjector popupTerminalInjector10 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector10.appComponent, popupTerminalInjector10.flowsModule, popupTerminalInjector10.terminalModule, popupTerminalInjector10.self, 10);
            case 10:
                PopupTerminalInjector popupTerminalInjector11 = this.source;
                // Variants 10 to 15 pass 3, 13, 12, 14, 7 and 1. The order is not sequential, so
                // read each case rather than inferring a pattern.
                return new ScreenInjectorProvider(popupTerminalInjector11.appComponent, popupTerminalInjector11.flowsModule, popupTerminalInjector11.terminalModule, popupTerminalInjector11.self, 3);
            case 11:
                PopupTerminalInjector popupTerminalInjector12 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector12.appComponent, popupTerminalInjector12.flowsModule, popupTerminalInjector12.terminalModule, popupTerminalInjector12.self, 13);
            case 12:
                PopupTerminalInjector popupTerminalInjector13 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector13.appComponent, popupTerminalInjector13.flowsModule, popupTerminalInjector13.terminalModule, popupTerminalInjector13.self, 12);
            case 13:
                PopupTerminalInjector popupTerminalInjector14 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector14.appComponent, popupTerminalInjector14.flowsModule, popupTerminalInjector14.terminalModule, popupTerminalInjector14.self, 14);
            case 14:
                PopupTerminalInjector popupTerminalInjector15 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector15.appComponent, popupTerminalInjector15.flowsModule, popupTerminalInjector15.terminalModule, popupTerminalInjector15.self, 7);
            case 15:
                PopupTerminalInjector popupTerminalInjector16 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector16.appComponent, popupTerminalInjector16.flowsModule, popupTerminalInjector16.terminalModule, popupTerminalInjector16.self, 1);
            case 16:
                PopupTerminalInjector popupTerminalInjector17 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector17.appComponent, popupTerminalInjector17.flowsModule, popupTerminalInjector17.terminalModule, popupTerminalInjector17.self, 15);
            case 17:
                PopupTerminalInjector popupTerminalInjector18 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector18.appComponent, popupTerminalInjector18.flowsModule, popupTerminalInjector18.terminalModule, popupTerminalInjector18.self, 16);
            case 18:
                PopupTerminalInjector popupTerminalInjector19 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector19.appComponent, popupTerminalInjector19.flowsModule, popupTerminalInjector19.terminalModule, popupTerminalInjector19.self, 18);
            case 19:
                PopupTerminalInjector popupTerminalInjector20 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector20.appComponent, popupTerminalInjector20.flowsModule, popupTerminalInjector20.terminalModule, popupTerminalInjector20.self, 11);
            case 20:
                PopupTerminalInjector popupTerminalInjector21 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector21.appComponent, popupTerminalInjector21.flowsModule, popupTerminalInjector21.terminalModule, popupTerminalInjector21.self, 23);
            case 21:
                PopupTerminalInjector popupTerminalInjector22 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector22.appComponent, popupTerminalInjector22.flowsModule, popupTerminalInjector22.terminalModule, popupTerminalInjector22.self, 2);
            case 22:
                PopupTerminalInjector popupTerminalInjector23 = this.source;
                // Variant 22 is the only one that passes code 0 to ScreenInjectorProvider.
                return new ScreenInjectorProvider(popupTerminalInjector23.appComponent, popupTerminalInjector23.flowsModule, popupTerminalInjector23.terminalModule, popupTerminalInjector23.self, 0);
            case 23:
                PopupTerminalInjector popupTerminalInjector24 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector24.appComponent, popupTerminalInjector24.flowsModule, popupTerminalInjector24.terminalModule, popupTerminalInjector24.self, 21);
            case 24:
                PopupTerminalInjector popupTerminalInjector25 = this.source;
                // From variant 24 onward the results are DialogFactory instances, except for
                // variants 26 and 27. Variants 24, 25 and 28 pass 3, 4 and 2.
                return new DialogFactory(popupTerminalInjector25.appComponent, popupTerminalInjector25.flowsModule, popupTerminalInjector25.terminalModule, popupTerminalInjector25.self, 3);
            case 25:
                PopupTerminalInjector popupTerminalInjector26 = this.source;
                return new DialogFactory(popupTerminalInjector26.appComponent, popupTerminalInjector26.flowsModule, popupTerminalInjector26.terminalModule, popupTerminalInjector26.self, 4);
            case 26:
                PopupTerminalInjector popupTerminalInjector27 = this.source;
                return new InstrumentPresenterFactory(popupTerminalInjector27.appComponent, popupTerminalInjector27.flowsModule, popupTerminalInjector27.terminalModule, popupTerminalInjector27.self, 1);
            case 27:
                PopupTerminalInjector popupTerminalInjector28 = this.source;
                // Variant 27 is the only branch that passes no trailing number. FragmentFactory
                // receives just the four injector fields here.
                return new FragmentFactory(popupTerminalInjector28.appComponent, popupTerminalInjector28.flowsModule, popupTerminalInjector28.terminalModule, popupTerminalInjector28.self);
            case 28:
                PopupTerminalInjector popupTerminalInjector29 = this.source;
                return new DialogFactory(popupTerminalInjector29.appComponent, popupTerminalInjector29.flowsModule, popupTerminalInjector29.terminalModule, popupTerminalInjector29.self, 2);
            // Every variant above 28, and every negative one, reaches this branch and yields
            // DialogFactory code 1. An out-of-range variant therefore raises no error.
            default:
                PopupTerminalInjector popupTerminalInjector30 = this.source;
                return new DialogFactory(popupTerminalInjector30.appComponent, popupTerminalInjector30.flowsModule, popupTerminalInjector30.terminalModule, popupTerminalInjector30.self, 1);
        }
    }
}

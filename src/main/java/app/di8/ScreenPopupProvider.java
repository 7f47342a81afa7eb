/*
 * Returns a new factory on each get call from the appComponent, flowsModule, terminalModule and
 * self fields of a PopupTerminalInjector. Variant 0 gives ScreenInjectorProvider code 9, 1 gives
 * DialogFactory code 0, and any other value gives ScreenInjectorProvider code 8.
 * ScreenDependencyProvider does not use these three codes.
 */
package app.di8;

import javax.inject.Provider;

public final class ScreenPopupProvider implements Provider {

    public final int variant;
    public final PopupTerminalInjector source;

    public ScreenPopupProvider(PopupTerminalInjector popupTerminalInjector, int i) {
        this.variant = i;
        this.source = popupTerminalInjector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                PopupTerminalInjector popupTerminalInjector = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector.appComponent, popupTerminalInjector.flowsModule, popupTerminalInjector.terminalModule, popupTerminalInjector.self, 9);
            case 1:
                PopupTerminalInjector popupTerminalInjector2 = this.source;
                return new DialogFactory(popupTerminalInjector2.appComponent, popupTerminalInjector2.flowsModule, popupTerminalInjector2.terminalModule, popupTerminalInjector2.self, 0);
            // Negative variants and anything above 1 land here as well.
            default:
                PopupTerminalInjector popupTerminalInjector3 = this.source;
                return new ScreenInjectorProvider(popupTerminalInjector3.appComponent, popupTerminalInjector3.flowsModule, popupTerminalInjector3.terminalModule, popupTerminalInjector3.self, 8);
        }
    }
}

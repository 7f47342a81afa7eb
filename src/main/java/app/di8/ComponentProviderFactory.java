/*
 * Creates a new injector factory on each get() call from the four components a
 * TerminalScreenComponent holds. Kind 0 chooses SubcomponentFactory with 24, and any other kind
 * chooses NestedSubcomponentFactory with 9.
 */
package app.di8;

import providers.Provider3;
import terminal.TerminalScreenComponent;

public final class ComponentProviderFactory implements Provider3 {
    // Selects which injector factory get() builds.
    public final int kind;
    public final TerminalScreenComponent source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                TerminalScreenComponent component = this.source;
                // Each field is cast to the type the constructor expects, so a field holding
                // another type throws ClassCastException here, on the first get(), not at
                // construction.
                return new SubcomponentFactory((AppComponent) component.parentComponent, (ActivityComponent) component.hostComponent, (ScreenComponent) component.ownerComponent, (TerminalScreenComponent) component.terminalScreenComponent, 24);
            }
            // Kind 1, or any value other than 0, lands here.
            default: {
                TerminalScreenComponent component = this.source;
                return new NestedSubcomponentFactory((AppComponent) component.parentComponent, (ActivityComponent) component.hostComponent, (ScreenComponent) component.ownerComponent, (TerminalScreenComponent) component.terminalScreenComponent, 9);
            }
        }
    }

    public ComponentProviderFactory(TerminalScreenComponent terminalScreenComponent, int i) {
        this.kind = i;
        this.source = terminalScreenComponent;
    }
}

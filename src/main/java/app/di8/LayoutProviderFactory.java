/*
 * On each get(), builds a new factory from the parent, host and owner components of a
 * SheetComponent. Kinds 0 to 2 use SheetSubcomponentFactory, and every other kind uses
 * SubcomponentFactory with 18. The fields are cast to AppComponent, ActivityComponent and
 * SheetComponent in that order.
 */
package app.di8;

import providers.Provider3;
import sheets.SheetComponent;

public final class LayoutProviderFactory implements Provider3 {
    // Selects which injector factory get() builds.
    public final int kind;
    public final SheetComponent source;

    @Override
    public final Object get() {
        // Kinds and passed integers differ: kind 0 passes 1, kind 1 passes 2 and kind 2 passes 0.
        switch (this.kind) {
            case 0: {
                SheetComponent component = this.source;
                // If any of the three fields holds another type, get() throws ClassCastException
                // rather than returning a factory.
                return new SheetSubcomponentFactory((AppComponent) component.parentComponent, (ActivityComponent) component.hostComponent, (SheetComponent) component.ownerComponent, 1);
            }
            case 1: {
                SheetComponent component = this.source;
                return new SheetSubcomponentFactory((AppComponent) component.parentComponent, (ActivityComponent) component.hostComponent, (SheetComponent) component.ownerComponent, 2);
            }
            case 2: {
                SheetComponent component = this.source;
                return new SheetSubcomponentFactory((AppComponent) component.parentComponent, (ActivityComponent) component.hostComponent, (SheetComponent) component.ownerComponent, 0);
            }
            // Kind 3 and any value outside 0 to 2 reach this branch.
            default: {
                SheetComponent component = this.source;
                return new SubcomponentFactory((AppComponent) component.parentComponent, (ActivityComponent) component.hostComponent, (SheetComponent) component.ownerComponent, 18);
            }
        }
    }

    public LayoutProviderFactory(SheetComponent sheetComponent, int i) {
        this.kind = i;
        this.source = sheetComponent;
    }
}

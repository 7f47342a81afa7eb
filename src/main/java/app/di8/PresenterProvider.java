/*
 * Supplies a new fragment-factory object on each get call, built from three fields of the held
 * ComponentRegistry. The type chosen at construction picks both the factory class and its variant
 * number. The registry fields are cast on every call, so a registry holding other types fails with
 * ClassCastException.
 */
package app.di8;

import app.di6.ComponentRegistry;
import app.providers.Provider3;

public final class PresenterProvider implements Provider3 {
    public final int type;
    public final ComponentRegistry parent;

    public PresenterProvider(ComponentRegistry componentRegistry, int type) {
        this.type = type;
        this.parent = componentRegistry;
    }

    @Override
    public final Object get() {
        // Mapping: 0 to 2 give ScreenFactoryProvider with the variant reversed (0→2, 1→1, 2→0); 3
        // gives QualificationBinderFactory 0, and anything else gives QualificationBinderFactory
        // 1.
        switch (this.type) {
            case 0:
                ComponentRegistry componentRegistry = this.parent;
                // For example, type 0 yields variant 2, which ScreenFactoryProvider.create handles
                // in its default branch for a QuarterTierLotsBottomSheet.
                return new ScreenFactoryProvider((AppComponent2) componentRegistry.component, (AppComponent) componentRegistry.flowComponent, (ComponentRegistry) componentRegistry.presenterComponent, 2);
            case 1:
                ComponentRegistry componentRegistry2 = this.parent;
                return new ScreenFactoryProvider((AppComponent2) componentRegistry2.component, (AppComponent) componentRegistry2.flowComponent, (ComponentRegistry) componentRegistry2.presenterComponent, 1);
            case 2:
                ComponentRegistry componentRegistry3 = this.parent;
                return new ScreenFactoryProvider((AppComponent2) componentRegistry3.component, (AppComponent) componentRegistry3.flowComponent, (ComponentRegistry) componentRegistry3.presenterComponent, 0);
            case 3:
                ComponentRegistry componentRegistry4 = this.parent;
                return new QualificationBinderFactory((AppComponent2) componentRegistry4.component, (AppComponent) componentRegistry4.flowComponent, (ComponentRegistry) componentRegistry4.presenterComponent, 0);
            default:
                ComponentRegistry componentRegistry5 = this.parent;
                return new QualificationBinderFactory((AppComponent2) componentRegistry5.component, (AppComponent) componentRegistry5.flowComponent, (ComponentRegistry) componentRegistry5.presenterComponent, 1);
        }
    }
}

/*
 * Supplies a new OrderFragmentFactory on each get call, passing five fields of the held
 * FragmentInjectorComponent cast to the component and injector types that the factory takes.
 * Selector 0 is passed on as 2, 1 as 1, and every other value, negatives included, as 0.
 */
package app.di8;

import app.provision.InstanceProvider;
import app.reflect.lazyjava.FragmentInjectorComponent;

public final class PerformanceFactoryProvider implements InstanceProvider {
    /**
     * The names of its fields do not match the types cast from them; only the casts in get decide
     * what each field must hold, for example storageManager must be an AppComponent2.
     */
    public final FragmentInjectorComponent source;
    public final int selector;

    public PerformanceFactoryProvider(FragmentInjectorComponent fragmentInjectorComponent, int i) {
        this.selector = i;
        this.source = fragmentInjectorComponent;
    }

    @Override
    public final Object get() {
        int i = this.selector;
        if (i == 0) {
            FragmentInjectorComponent fragmentInjectorComponent = this.source;
            return new OrderFragmentFactory((AppComponent2) fragmentInjectorComponent.storageManager, (AppComponent) fragmentInjectorComponent.finder, (TerminalComponent) fragmentInjectorComponent.kotlinClassFinder, (PopupTerminalInjector) fragmentInjectorComponent.deserializedDescriptorResolver, (FragmentInjectorComponent) fragmentInjectorComponent.signaturePropagator, 2);
        } else if (i == 1) {
            FragmentInjectorComponent fragmentInjectorComponent2 = this.source;
            return new OrderFragmentFactory((AppComponent2) fragmentInjectorComponent2.storageManager, (AppComponent) fragmentInjectorComponent2.finder, (TerminalComponent) fragmentInjectorComponent2.kotlinClassFinder, (PopupTerminalInjector) fragmentInjectorComponent2.deserializedDescriptorResolver, (FragmentInjectorComponent) fragmentInjectorComponent2.signaturePropagator, 1);
        } else {
            FragmentInjectorComponent fragmentInjectorComponent3 = this.source;
            // This else branch covers every selector other than 0 and 1, so -1 and 7 both yield 0.
            return new OrderFragmentFactory((AppComponent2) fragmentInjectorComponent3.storageManager, (AppComponent) fragmentInjectorComponent3.finder, (TerminalComponent) fragmentInjectorComponent3.kotlinClassFinder, (PopupTerminalInjector) fragmentInjectorComponent3.deserializedDescriptorResolver, (FragmentInjectorComponent) fragmentInjectorComponent3.signaturePropagator, 0);
        }
    }
}

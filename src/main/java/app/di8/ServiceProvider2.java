/*
 * Hands out a newly built injector factory for an integer kind fixed at construction, in the same
 * shape as CoreServiceProvider. Each get() reads the wrapped AppComponent's parentComponent and
 * self. It passes them, in all but one branch with a per-case selector, to a factory class.
 * Results are never cached. No factory and selector pair produced here is also produced by
 * CoreServiceProvider.
 */
package app.di8;

import app.factory7.ServiceLocator;
import javax.inject.Provider;

public final class ServiceProvider2 implements Provider {
    /**
     * Fixed for the instance's lifetime; it decides which branch of get() runs on every call.
     */
    public final int kind;
    public final AppComponent component;

    public ServiceProvider2(AppComponent appComponent, int kind) {
        this.kind = kind;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // A selector is meaningful only with its class. For example, 3 reaches
        // FragmentInjectorFactory through kind 4, FragmentInjectorFactory2 through kind 11 and
        // SettingsInjectorFactory through kind 14.
        switch (kind) {
            case 0: {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 23);
            }
            case 1: {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 2);
            }
            case 2 : {
                return new SettingsInjectorFactory(component.parentComponent, component.self, 16);
            }
            case 3 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 4);
            }
            case 4 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 3);
            }
            case 5 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 22);
            }
            case 6 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 10);
            }
            case 7 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 23);
            }
            case 8 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 14);
            }
            // FragmentDependencyFactory appears only for kinds 9 and 19, with selectors 1 and 2.
            case 9 : {
                return new FragmentDependencyFactory(component.parentComponent, component.self, 1);
            }
            case 10 : {
                return new SettingsInjectorFactory(component.parentComponent, component.self, 14);
            }
            case 11 : {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 3);
            }
            case 12 : {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 0);
            }
            case 13 : {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 9);
            }
            case 14 : {
                return new SettingsInjectorFactory(component.parentComponent, component.self, 3);
            }
            case 15 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 27);
            }
            case 16 : {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 13);
            }
            case 17 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 9);
            }
            case 18 : {
                return new SettingsInjectorFactory(component.parentComponent, component.self, 4);
            }
            case 19 : {
                return new FragmentDependencyFactory(component.parentComponent, component.self, 2);
            }
            case 20 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 18);
            }
            case 21: {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 8);
            }
            case 22 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 7);
            }
            case 23 : {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 14);
            }
            case 24 : {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 17);
            }
            case 25: {
                return new FragmentInjectorFactory(component.parentComponent, component.self, 26);
            }
            // Kind 26 is the only branch that builds a ServiceLocator and the only one that passes
            // no selector, using the two-argument constructor.
            case 26: {
                return new ServiceLocator(component.parentComponent, component.self);
            }
            case 27: {
                return new SettingsInjectorFactory(component.parentComponent, component.self, 20);
            }
            // Kind 28 and every value outside 0 to 27, negatives included, produce
            // FragmentInjectorFactory2 with selector 16, so no kind is rejected.
            default : {
                return new FragmentInjectorFactory2(component.parentComponent, component.self, 16);
            }
        }
    }
}

/*
 * Maps an integer kind to a newly built injector factory, so many providers can share this class
 * and differ only in the kind given to the constructor. get() reads the wrapped AppComponent's
 * parentComponent and self fields. It hands both, with a numeric selector fixed per case, to one
 * of four factory classes. Nothing is cached: every get() call returns a new object. None of the
 * factory and selector pairs built here is also built by ServiceProvider2.
 */
package app.di8;

import javax.inject.Provider;

public final class CoreServiceProvider implements Provider {
    /**
     * Set at construction and final, so it fixes which branch every get() call on this instance
     * takes.
     */
    public final int kind;
    public final AppComponent component;

    public CoreServiceProvider(AppComponent appComponent, int i) {
        this.kind = i;
        this.component = appComponent;
    }

    // Builds the factory that is selected by kind.
    @Override
    public final Object get() {
        // A selector only means something together with its factory class. For example, 25 goes to
        // FragmentInjectorFactory2 for kind 5 but to FragmentInjectorFactory for kind 6. Likewise,
        // 5 reaches SettingsInjectorFactory, FragmentInjectorFactory2 and FragmentInjectorFactory
        // through kind 2, kind 8 and the default branch.
        final AppComponent appComponent = this.component;
        switch (this.kind) {
            case 0:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 24);
            case 1:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 28);
            case 2:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 5);
            case 3:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 27);
            case 4:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 26);
            case 5:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 25);
            case 6:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 25);
            case 7:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 20);
            case 8:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 5);
            case 9:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 12);
            case 10:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 13);
            case 11:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 6);
            // FragmentDependencyFactory is built only for kinds 12 and 20, with selectors 3 and 4.
            case 12:
                return new FragmentDependencyFactory(appComponent.parentComponent, appComponent.self, 3);
            case 13:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 12);
            case 14:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 21);
            case 15:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 22);
            case 16:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 9);
            case 17:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 10);
            case 18:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 29);
            case 19:
                return new SettingsInjectorFactory(appComponent.parentComponent, appComponent.self, 15);
            case 20:
                return new FragmentDependencyFactory(appComponent.parentComponent, appComponent.self, 4);
            case 21:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 11);
            case 22:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 19);
            case 23:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 18);
            case 24:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 28);
            case 25:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 20);
            case 26:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 21);
            case 27:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 0);
            case 28:
                return new FragmentInjectorFactory2(appComponent.parentComponent, appComponent.self, 7);
            // Kind 29 and any value outside 0 to 28, negatives included, land here and get
            // FragmentInjectorFactory with selector 5, so a bad kind is never rejected.
            default:
                return new FragmentInjectorFactory(appComponent.parentComponent, appComponent.self, 5);
        }
    }
}

/*
 * Returns a new factory object on each get call, choosing both the factory class and its trailing
 * int from kind. Every branch reads appComponent, featureComponent and parentInjector from the
 * stored FragmentInjector2 and casts them to the constructor's types. If any of those fields holds
 * a different type, get throws ClassCastException.
 */
package app.di8;

public final class HistoryProviderFactory implements provision.Provider3 {
    public final int kind;
    public final FragmentInjector2 source;

    public HistoryProviderFactory(FragmentInjector2 source, int switching_field) {
        this.kind = switching_field;
        this.source = source;
    }

    @Override
    public final Object get() {
        // kind 0 and 1 both build ExecutionModePresenterFactory, passing 0 and 1 respectively; any
        // other kind builds ScreenInjectorFactory with 1.
        switch (kind) {
            case 0: {
                return new ExecutionModePresenterFactory(
                        (AppComponent2) source.appComponent,
                        (AppComponent) source.featureComponent,
                        (FragmentInjector2) source.parentInjector,
                        0);
            }
            case 1: {
                return new ExecutionModePresenterFactory(
                        (AppComponent2) source.appComponent,
                        (AppComponent) source.featureComponent,
                        (FragmentInjector2) source.parentInjector,
                        1);
            }
            default: {
                return new ScreenInjectorFactory(
                        (AppComponent2) source.appComponent,
                        (AppComponent) source.featureComponent,
                        (FragmentInjector2) source.parentInjector,
                        1);
            }
        }
    }
}

/*
 * Maps a watch list screen to its injector. InstrumentGroupsFragment, for variant 0, gets a
 * ServiceLocator, and WatchListFragment, for any other variant, gets an x_2, both built from the
 * same component, router and FragmentInjector scope.
 */
package app.di8;

import app.androidinject.FragmentFactoryFunction;
import app.androidinject.ScreenInjector;
import app.compose3.FragmentInjector;
import app.factory7.ServiceLocator;
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment;
import com.miralio.watchlist.presentation.list.views.WatchListFragment;
import com.google.firebase.messaging.x_2;

// Builds the injector for the watch list screen selected by variant.
public final class ScreenInjectorFactory2 implements FragmentFactoryFunction {
    public final int variant;
    public final AppComponent2 component;
    public final AppComponent router;
    /**
     * The same scope reference goes to each injector this instance builds.
     */
    public final FragmentInjector scope;

    public ScreenInjectorFactory2(AppComponent2 component, AppComponent router, FragmentInjector scope, int variant) {
        this.variant = variant;
        this.component = component;
        this.router = router;
        this.scope = scope;
    }

    @Override
    public final ScreenInjector create(Object screen) {
        switch (variant) {
            case 0: {
                ((InstrumentGroupsFragment) screen).getClass();
                FragmentInjector scope = this.scope;
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // 25 is a fixed trailing argument for ServiceLocator; the default branch passes
                // none.
                return new ServiceLocator(component, router, scope, 25);
            }
            // Any variant other than 0, negatives included, lands here; a non-WatchListFragment
            // screen throws ClassCastException.
            default: {
                ((WatchListFragment) screen).getClass();
                AppComponent router = this.router;
                FragmentInjector scope = this.scope;
                AppComponent2 component = this.component;
                return new x_2(component, router, scope);
            }
        }
    }
}

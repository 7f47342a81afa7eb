/*
 * Builds the per-fragment Injector for four entry screens, with the screen fixed by the selector
 * given at construction. Each create call checks the target's type and then hands the shared
 * AppComponent2 and MultiFactoryInjector to a new injector object. OrderCreateFactoryProvider
 * constructs this class with every selector value from 0 to 3.
 */
package app.di8;

import app.fragmentinjection.FragmentFactoryFunction;
import app.fragmentinjection.Injector;
import com.miralio.features.entry.impl.presentation.EntryFragment;
import com.miralio.android.pa.presentation.entry.SplashFragment;
import com.miralio.features.entry.impl.presentation.update.view.UpdateFragment;
import com.miralio.features.entry.impl.presentation.video.view.MiralioVideoFragment;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

public final class EntryFragmentInjectorFactory implements FragmentFactoryFunction {
    public final AppComponent2 appComponent;
    public final MultiFactoryInjector factory;
    /**
     * Picks the branch in create: 0 is the entry fragment, 1 the video fragment, 2 the splash
     * fragment, and any other value, negatives included, the update fragment.
     */
    public final int selector;

    public EntryFragmentInjectorFactory(AppComponent2 appComponent, app.factory7.ServiceLocator serviceLocator, MultiFactoryInjector multiFactoryInjector, int selector) {
        this.appComponent = appComponent;
        this.factory = multiFactoryInjector;
        this.selector = selector;
    }

    @Override
    public final Injector create(Object target) {
        // In each branch the cast throws ClassCastException when target is not the fragment type
        // tied to the selector, and getClass() throws NullPointerException on null. A wrong or
        // missing target therefore fails before any injector is built.
        switch (this.selector) {
            case 0:
                ((EntryFragment) target).getClass();
                AppComponent2 appComponent = this.appComponent;
                MultiFactoryInjector multiFactoryInjector = this.factory;
                return new app.database.adapters.ResourceHolder(appComponent, multiFactoryInjector);
            case 1:
                ((MiralioVideoFragment) target).getClass();
                MultiFactoryInjector multiFactoryInjector2 = this.factory;
                AppComponent2 appComponent2 = this.appComponent;
                // Cases 1 and 2 build the same TaggedDispatcher type from the same two
                // dependencies and differ only in the trailing int, 23 here and 27 below.
                return new app.balance2.TaggedDispatcher(appComponent2, multiFactoryInjector2, 23);
            case 2:
                ((SplashFragment) target).getClass();
                MultiFactoryInjector multiFactoryInjector3 = this.factory;
                AppComponent2 appComponent3 = this.appComponent;
                return new app.balance2.TaggedDispatcher(appComponent3, multiFactoryInjector3, 27);
            default:
                ((UpdateFragment) target).getClass();
                AppComponent2 appComponent4 = this.appComponent;
                MultiFactoryInjector multiFactoryInjector4 = this.factory;
                return new ComponentDispatcher(appComponent4, multiFactoryInjector4);
        }
    }
}

/*
 * Picks the injector for a stories screen object passed to create. Type 0 expects a
 * FirstDepositFragment, and any other value expects a StoriesFragment. Both branches return a
 * ComponentDispatcher over the same stored component and host, differing only in its variant
 * number.
 */
package app.di8;

import app.injection.ScreenInjectors;
import app.injectors.FragmentFactoryFunction;
import app.injectors.InstanceInjector;
import com.miralio.stories.presentation.firstdeposit.view.FirstDepositFragment;
import com.miralio.stories.presentation.mfp.stories.StoriesFragment;

public final class StoriesFactory implements FragmentFactoryFunction {
    public final int type;
    public final AppComponent2 component;
    public final ScreenInjectors host;

    public StoriesFactory(AppComponent2 appComponent2, AppComponent appComponent, ScreenInjectors screenInjectors, int type) {
        this.type = type;
        this.component = appComponent2;
        this.host = screenInjectors;
    }

    @Override
    public final InstanceInjector create(Object obj) {
        switch (this.type) {
            case 0:
                FirstDepositFragment firstDepositFragment = (FirstDepositFragment) obj;
                // getClass() throws NullPointerException for a null fragment.
                firstDepositFragment.getClass();
                return new ComponentDispatcher(this.component, this.host, 2);
            default:
                StoriesFragment storiesFragment = (StoriesFragment) obj;
                storiesFragment.getClass();
                // The fragment itself is not passed on; only the variant number, 17 here versus 2
                // above, differs.
                return new ComponentDispatcher(this.component, this.host, 17);
        }
    }
}

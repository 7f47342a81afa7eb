/*
 * Builds the injector for a premier-feature screen object passed to create. The int fixed at
 * construction selects the expected class and the injector to build. The two components and the
 * registry stored at construction are shared by every injector this factory returns. Two of the
 * three branches also hand over the screen object itself.
 */
package app.di8;

import app.accountcards.AccountCardFragmentFactory;
import app.cards.CardStateMapper;
import app.di6.ComponentRegistry;
import app.injectors.FragmentFactoryFunction;
import app.injectors.InstanceInjector;
import app.popup.RalroRexBinder;
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment;
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet;
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

public final class ScreenFactoryProvider implements FragmentFactoryFunction {
    public final int type;
    public final AppComponent2 component;
    public final AppComponent scope;
    public final ComponentRegistry parent;

    public ScreenFactoryProvider(AppComponent2 appComponent2, AppComponent appComponent, ComponentRegistry componentRegistry, int type) {
        this.type = type;
        this.component = appComponent2;
        this.scope = appComponent;
        this.parent = componentRegistry;
    }

    @Override
    public final InstanceInjector create(Object obj) {
        // Type 0 expects ObvaNiaFragment, 1 expects PremierDetailsFragment, and any other
        // value expects QuarterTierLotsBottomSheet. A mismatched object throws ClassCastException.
        switch (this.type) {
            case 0:
                ObvaNiaFragment obvaNiaFragment = (ObvaNiaFragment) obj;
                // getClass() throws NullPointerException for a null fragment before any injector
                // is built.
                obvaNiaFragment.getClass();
                // The fragment is passed in so the injector can use it as well as the shared
                // dependencies.
                return new MultiFactoryInjector(this.component, this.scope, this.parent, obvaNiaFragment);
            case 1:
                PremierDetailsFragment premierDetailsFragment = (PremierDetailsFragment) obj;
                premierDetailsFragment.getClass();
                // Only the shared dependencies reach RalroRexBinder; the fragment is checked but
                // not passed on.
                return new RalroRexBinder(this.component, this.scope, this.parent);
            default:
                QuarterTierLotsBottomSheet quarterTierLotsBottomSheet = (QuarterTierLotsBottomSheet) obj;
                quarterTierLotsBottomSheet.getClass();
                // A new AccountCardFragmentFactory(21) is created on every call, so two sheets
                // never share it. The sheet is passed through to CardStateMapper.
                return new CardStateMapper(this.component, this.scope, this.parent, new AccountCardFragmentFactory(21), quarterTierLotsBottomSheet);
        }
    }
}

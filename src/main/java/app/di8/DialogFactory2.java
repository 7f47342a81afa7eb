/*
 * Builds the per-screen injector for a dialog or fragment handed to create. The int fixed at
 * construction picks which kind of object is expected and which injector class is built. The four
 * dependency objects given to the constructor are stored unchanged, and every injector this
 * factory creates receives the same four.
 */
package app.di8;

import app.syneRen.FragmentMembersInjector;
import app.dispatch14.MultiRoleHolder;
import app.injection.ScreenInjectors;
import app.injectors.FragmentFactoryFunction;
import app.injectors.InstanceInjector;
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;
import com.miralio.watchlist.presentation.list.views.WatchListFragment;
import ralsarex.theme.RalsaRexTheme;

public final class DialogFactory2 implements FragmentFactoryFunction {
    public final int type;
    public final AppComponent2 component;
    public final AppComponent scope;
    public final FragmentMembersInjector navigator;
    public final ScreenInjectors host;

    public DialogFactory2(AppComponent2 appComponent2, AppComponent appComponent, FragmentMembersInjector fragmentMembersInjector, ScreenInjectors screenInjectors, int type) {
        this.type = type;
        this.component = appComponent2;
        this.scope = appComponent;
        this.navigator = fragmentMembersInjector;
        this.host = screenInjectors;
    }

    @Override
    public final InstanceInjector create(Object obj) {
        // Type 0 expects CloseConfirmationDialog and anything else WatchListFragment. Each
        // injector built here gets its own new RalsaRexTheme.
        switch (this.type) {
            case 0:
                CloseConfirmationDialog closeConfirmationDialog = (CloseConfirmationDialog) obj;
                // getClass() is called only for its null check: a null object throws
                // NullPointerException here, before any injector is built.
                closeConfirmationDialog.getClass();
                return new MultiRoleHolder(this.component, this.scope, this.navigator, this.host, new RalsaRexTheme(), closeConfirmationDialog);
            default:
                ((WatchListFragment) obj).getClass();
                // The cast and getClass() only check the object; the returned DependencyFactory
                // receives the four stored dependencies but not the fragment itself.
                return new DependencyFactory(this.component, this.scope, this.navigator, this.host);
        }
    }
}

/*
 * Produces a new PageSubcomponentFactory from a PageComponent's app, activity and page components
 * on every get() call. Kind 0 passes 1 and any other kind passes 0, so only that final integer
 * depends on the kind.
 */
package app.di8;

import pages.PageComponent;
import providers.Provider3;

public final class SettingsProviderFactory implements Provider3 {
    // Selects which injector factory get() builds.
    public final int kind;
    public final PageComponent source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                PageComponent component = this.source;
                // All three fields are cast, so a field of another type throws ClassCastException
                // from get().
                return new PageSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (PageComponent) component.pageComponent, 1);
            }
            default: {
                PageComponent component = this.source;
                return new PageSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (PageComponent) component.pageComponent, 0);
            }
        }
    }

    public SettingsProviderFactory(PageComponent pageComponent, int i) {
        this.kind = i;
        this.source = pageComponent;
    }
}

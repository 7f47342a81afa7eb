/*
 * Builds the injector for either the instrument trading fragment or the news details fragment,
 * depending on kind. Both branches confirm the member's type with a cast, then return a new
 * injector carrying the stored AppComponent2 and ScreensInjector.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment;
import com.miralio.news.presentation.details.NewsDetailsFragment;

public final class InstrumentInjector implements injection.FragmentFactoryFunction {
    public final int kind;
    public final AppComponent2 component;

    public final ScreensInjector dependencies;

    public InstrumentInjector(AppComponent2 component
            , AppComponent module
            , TerminalComponent repository
            , ScreensInjector dependencies
            , int switching_field) {
        this.kind = switching_field;
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final injection.Injector create(Object member) {
        // kind 0 selects InstrumentFragment; any other value goes to the default branch and
        // requires a NewsDetailsFragment.
        switch (kind) {
            // A null member makes the getClass call on the next line throw NullPointerException,
            // and a wrong type throws ClassCastException, so in either case no injector is
            // returned.
            case 0: {
                ((InstrumentFragment) member).getClass();
                ScreensInjector projectionsDependencies = dependencies;

                return new ComponentDispatcher(
                        6,
                        component,
                        projectionsDependencies
                );
            }
            default: {
                ((NewsDetailsFragment) member).getClass();
                ScreensInjector projectionsDependencies = dependencies;

                return new com.google.android.gms.internal.measurement.i3_2(
                        26,
                        component,
                        projectionsDependencies
                );
            }
        }
    }
}

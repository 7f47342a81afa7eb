/*
 * Picks the injector for one of three fragments from the variant fixed at construction. Variant 0
 * puts the app component and ScreensInjector together with the EvriRixConfirmationBottomSheet in a
 * MultiRouter, and 1 puts them with the EvriRixFragment in an HmrPeriodHelper. Any other value
 * checks for a LeverageInfoFragment and builds a c_2 that does not receive the fragment.
 */
package app.di8;

import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet;
import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment;
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment;
import app.interop.MultiRouter;
import app.presentation.hmr.HmrPeriodHelper;
import inject.AndroidInjector;
import inject.FragmentFactoryFunction;
import io.sentry.internal.debugmeta.c_2;

public final class LeverageFragmentFactory implements FragmentFactoryFunction {

    public final int variant;
    public final AppComponent2 context;
    public final ScreensInjector source;

    public LeverageFragmentFactory(AppComponent2 appComponent2, AppComponent screenComponent, ScreensInjector screensInjector, int i) {
        this.variant = i;
        this.context = appComponent2;
        this.source = screensInjector;
    }

    @Override
    public final AndroidInjector create(Object fragmentObject) {
        Object obj = fragmentObject;
        // Casting before use makes a mismatched fragment fail with ClassCastException and a null
        // one with NullPointerException.
        switch (variant) {
            case 0:
                ((EvriRixConfirmationBottomSheet) obj).getClass();
                return new MultiRouter(context, source, (EvriRixConfirmationBottomSheet) obj);
            case 1:
                ((EvriRixFragment) obj).getClass();
                return new HmrPeriodHelper(context, source, (EvriRixFragment) obj);
            default:
                ((LeverageInfoFragment) obj).getClass();
                return new c_2(context, source, false, 25);
        }
    }
}

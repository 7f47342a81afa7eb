/*
 * Builds the Injector for two leverage screens from the shared ScreensInjector. Selector 0 gives
 * the custom leverage fragment's injector, and any other value gives the unavailable-leverage
 * bottom sheet's injector.
 */
package app.di8;

import app.fragmentinjection.FragmentFactoryFunction;
import app.fragmentinjection.Injector;
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment;
import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet;
import com.google.android.gms.internal.measurement.i3_2;
import app.injector.DelegateHolder;

public final class LeverageInjectorFactory implements FragmentFactoryFunction {
    public final int selector;
    /**
     * Only this ScreensInjector and the selector are kept, and both injectors built in create are
     * handed this same source.
     */
    public final ScreensInjector source;

    public LeverageInjectorFactory(AppComponent2 appComponent2, AppComponent appComponent, ScreensInjector screensInjector, int selector) {
        this.selector = selector;
        this.source = screensInjector;
    }

    @Override
    public final Injector create(Object target) {
        switch (this.selector) {
            case 0:
                CustomLeverageFragment customLeverageFragment = (CustomLeverageFragment) target;
                customLeverageFragment.getClass();
                // This branch passes the fragment itself; the bottom-sheet branch passes only the
                // source plus the fixed 13.
                return new i3_2(this.source, customLeverageFragment);
            default:
                UnavailableLeverageBottomSheet unavailableLeverageBottomSheet = (UnavailableLeverageBottomSheet) target;
                unavailableLeverageBottomSheet.getClass();
                return new DelegateHolder(13, this.source);
        }
    }
}

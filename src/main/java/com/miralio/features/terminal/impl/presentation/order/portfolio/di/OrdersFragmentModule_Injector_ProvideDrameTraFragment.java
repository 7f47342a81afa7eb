/*
 * Declares the Dagger module that attaches a DrameTraFragment injector subcomponent to whichever
 * component includes it.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.terminal.presentation.order.DrameTraFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Lists the subcomponent so DrameTraFragment instances can be injected through
 * AndroidInjector.
 */
@Module(
    subcomponents =
            OrdersFragmentModule_Injector_ProvideDrameTraFragment.DrameTraFragmentSubcomponent.class)
public abstract class OrdersFragmentModule_Injector_ProvideDrameTraFragment {
    /**
     * No modules are installed here, so every dependency of DrameTraFragment must be bound in an
     * ancestor component.
     */
    @Subcomponent
    public interface DrameTraFragmentSubcomponent extends AndroidInjector<DrameTraFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DrameTraFragment> {
        }
    }
}

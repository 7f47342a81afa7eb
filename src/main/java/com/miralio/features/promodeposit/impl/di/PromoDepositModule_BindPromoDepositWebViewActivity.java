/*
 * Declares a dagger.android subcomponent, scoped with ActivityScope, that injects
 * PromoDepositWebViewActivity; listing it under subcomponents makes it a child of any component
 * including this module.
 */
package com.miralio.features.promodeposit.impl.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PromoDepositModule_BindPromoDepositWebViewActivity.PromoDepositWebViewActivitySubcomponent.class)
public abstract class PromoDepositModule_BindPromoDepositWebViewActivity {
  @ActivityScope
  @Subcomponent
  public interface PromoDepositWebViewActivitySubcomponent extends AndroidInjector<PromoDepositWebViewActivity> {
    /**
     * Its create method takes the activity instance the subcomponent will inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoDepositWebViewActivity> {}
  }
}

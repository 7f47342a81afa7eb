/*
 * Declares a Dagger module whose only content is the registration of
 * PartnerWebPaActivitySubcomponent, an AndroidInjector for PartnerWebPaActivity. The
 * subcomponent's nested Factory creates that injector for a given activity instance.
 */
package com.miralio.partner.features.impl.di;

import com.miralio.partner.features.impl.presentation.PartnerWebPaActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PartnerProfileModule_BindPartnerWebPaActivity.PartnerWebPaActivitySubcomponent.class
)
public abstract class PartnerProfileModule_BindPartnerWebPaActivity {
  @Subcomponent
  public interface PartnerWebPaActivitySubcomponent extends AndroidInjector<PartnerWebPaActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PartnerWebPaActivity> {
    }
  }
}

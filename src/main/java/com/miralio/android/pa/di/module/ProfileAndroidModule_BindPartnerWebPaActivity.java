/*
 * Sets up a child component for PartnerWebPaActivity that adds no modules, so everything injected
 * comes from the parent graph or the activity instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.partner.PartnerWebPaActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindPartnerWebPaActivity.PartnerWebPaActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindPartnerWebPaActivity {
    /**
     * Without modules or a scope, this subcomponent holds no scoped bindings of its own, and
     * injecting a type that nothing above can provide fails at compile time.
     */
    @Subcomponent
    public interface PartnerWebPaActivitySubcomponent extends AndroidInjector<PartnerWebPaActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PartnerWebPaActivity> {
        }
    }
}

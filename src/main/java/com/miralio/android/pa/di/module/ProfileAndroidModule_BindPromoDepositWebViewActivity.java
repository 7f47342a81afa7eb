/*
 * Declares an ActivityScope child component for PromoDepositWebViewActivity that relies on the
 * parent graph and constructor injection alone.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {ProfileAndroidModule_BindPromoDepositWebViewActivity.PromoDepositWebViewActivitySubcomponent.class})
public abstract class ProfileAndroidModule_BindPromoDepositWebViewActivity {
    @ActivityScope
    @Subcomponent
    public interface PromoDepositWebViewActivitySubcomponent extends AndroidInjector<PromoDepositWebViewActivity> {
        /**
         * create hands over the activity and inject then sets its fields; any ActivityScope
         * instances are cached in that subcomponent and are not shared with later create calls.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromoDepositWebViewActivity> {
        }
    }
}

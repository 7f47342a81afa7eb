/*
 * Dagger module attached to the profile component that generates an Android injector subcomponent
 * for PromoDepositWebViewActivity, so the activity can receive injected fields.
 */
package com.miralio.features.promodeposit.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface PromoDepositModule {

    /**
     * The scope annotation applies to the generated subcomponent, so ActivityScope bindings live
     * for one activity injection.
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun bindPromoDepositWebViewActivity(): PromoDepositWebViewActivity

}

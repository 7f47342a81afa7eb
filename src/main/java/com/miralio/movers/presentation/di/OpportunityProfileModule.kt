/*
 * Creates the injector subcomponent for OpportunityActivity, which installs
 * OpportunitiesActivityModule so that its fragments can be injected, and binds OpportunityRouter
 * to OpportunityRouterImpl.
 */
package com.miralio.movers.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.movers.presentation.OpportunityActivity
import com.miralio.movers.presentation.OpportunityRouter
import com.miralio.movers.presentation.OpportunityRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface OpportunityProfileModule {

    @ContributesAndroidInjector(
        modules = [
            OpportunitiesActivityModule::class
        ]
    )
    /**
     * The scope goes on the generated subcomponent, so ActivityScope bindings give one instance
     * per injected activity.
     */
    @ActivityScope
    fun bindOpportunityActivity(): OpportunityActivity

    @Binds
    fun router(router: OpportunityRouterImpl): OpportunityRouter

}

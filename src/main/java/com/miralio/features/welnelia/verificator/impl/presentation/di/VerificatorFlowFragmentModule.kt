/*
 * Supplies the flow fragment's subcomponent with the action the fragment holds, plus a navigation
 * factory for the verificator feature tag. It also provides a router and a router holder built
 * from that factory, each under the Verificator qualifier. The nested Bindings and Injectors
 * modules bind the router implementation and add the VerificatorFragment injector, so that child
 * fragment can see everything provided here.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di

import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction
import com.miralio.features.welnelia.verificator.impl.presentation.routers.VerificatorFeatureTag
import com.miralio.features.welnelia.verificator.impl.presentation.routers.VerificatorRouter
import com.miralio.features.welnelia.verificator.impl.presentation.routers.VerificatorRouterImpl
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    VerificatorFlowFragmentModule.Injectors::class,
    VerificatorFlowFragmentModule.Bindings::class,
])
internal class VerificatorFlowFragmentModule {

    @Provides
    fun provideAction(fragment: VerificatorFlowFragment): VerificatorAction = fragment.action

    /**
     * This provider is unscoped. Each request for the qualified router or holder therefore calls
     * navigationProvider.provide again before creating its object.
     */
    @Provides
    @Verificator
    fun provideNavigationFactory(navigationProvider: NavigationProvider): NavigationFactory {
        return navigationProvider.provide(VerificatorFeatureTag)
    }

    @Provides
    @Verificator
    fun provideRouter(@Verificator factory: NavigationFactory): Router {
        return factory.createRouter()
    }

    @Provides
    @Verificator
    fun provideRouterHolder(@Verificator factory: NavigationFactory): RouterHolder {
        return factory.createRouterHolder()
    }

    @Module
    interface Bindings {

        @Binds
        fun router(impl: VerificatorRouterImpl): VerificatorRouter
    }

    @Module
    interface Injectors {

        /**
         * A child subcomponent for VerificatorFragment, configured by VerificatorFragmentModule.
         */
        @ContributesAndroidInjector(modules = [VerificatorFragmentModule::class])
        fun verificatorFragment(): VerificatorFragment
    }
}

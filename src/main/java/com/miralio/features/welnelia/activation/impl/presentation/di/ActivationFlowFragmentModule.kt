/*
 * Wires the activation flow's navigation and its fragment injectors. A NavigationFactory is
 * obtained from NavigationProvider for ActivationFeatureTag, and the flow's Router and
 * RouterHolder are both created from that factory, all under the Verificator qualifier. The
 * included Injectors module generates an Android injector subcomponent for each of the two
 * activation fragments, each installing its own per-screen module, while Bindings maps
 * ActivationRouter to ActivationRouterImpl.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di

import androidx.compose.runtime.internal.StabilityInferred
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationFeatureTag
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouterImpl
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationScreenFragment
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(
  includes = [
    ActivationFlowFragmentModule.Injectors::class,
    ActivationFlowFragmentModule.Bindings::class,
  ]
)
@StabilityInferred(parameters = 1)
internal class ActivationFlowFragmentModule {

  /**
   * Verificator keeps this factory apart from any other NavigationFactory binding in the graph.
   */
  @Provides
  @Verificator
  fun provideNavigationFactory(navigationProvider: NavigationProvider): NavigationFactory =
    navigationProvider.provide(ActivationFeatureTag)

  @Provides
  @Verificator
  fun provideRouter(
    @Verificator factory: NavigationFactory,
  ): Router = factory.createRouter()

  @Provides
  @Verificator
  fun provideRouterHolder(
    @Verificator factory: NavigationFactory,
  ): RouterHolder = factory.createRouterHolder()

  @Module
  internal interface Bindings {
    @Binds
    fun router(impl: ActivationRouterImpl): ActivationRouter
  }

  @Module
  internal interface Injectors {
    /**
     * The fragment instance is bound inside this subcomponent, which is what lets
     * ActivationScreenFragmentModule read it.
     */
    @ContributesAndroidInjector(
      modules = [ActivationScreenFragmentModule::class]
    )
    fun activationScreenFragment(): ActivationScreenFragment

    @ContributesAndroidInjector(modules = [ActivationConfirmFragmentModule::class])
    fun verificationFragment(): ActivationConfirmFragment
  }
}

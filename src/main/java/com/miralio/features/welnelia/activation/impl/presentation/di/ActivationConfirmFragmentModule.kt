/*
 * Registers the confirm screen's dependencies inside the subcomponent created for
 * ActivationConfirmFragment: its view model goes into the class-keyed ViewModel map, and requests
 * for InitConfigFactory are served by InitConfigFactoryImpl.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di

import androidx.lifecycle.ViewModel
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.ActivationConfirmViewModel
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.factories.InitConfigFactory
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.factories.InitConfigFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface ActivationConfirmFragmentModule {

  /**
   * Keyed by class so a map-driven factory can build it.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivationConfirmViewModel::class)
  fun viewModel(impl: ActivationConfirmViewModel): ViewModel

  @Binds
  fun initConfigFactory(impl: InitConfigFactoryImpl): InitConfigFactory
}

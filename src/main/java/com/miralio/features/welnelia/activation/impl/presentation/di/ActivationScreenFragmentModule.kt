/*
 * Builds the per-fragment bindings for ActivationScreenFragment: the screen to show is read from
 * the fragment itself and made injectable, and ActivationScreenViewModel is added to the
 * class-keyed ViewModel map.
 */
package com.miralio.features.welnelia.activation.impl.presentation.di

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.ActivationScreenViewModel
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationScreenFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
  includes = [
    ActivationScreenFragmentModule.Bindings::class,
  ]
)
@StabilityInferred(parameters = 1)
internal class ActivationScreenFragmentModule {
  /**
   * Nullable because the fragment's screen may be unset; whatever injects ActivationScreen? must
   * handle null.
   */
  @Provides
  fun provideScreen(fragment: ActivationScreenFragment): ActivationScreen? =
    fragment.screen

  @Module
  interface Bindings {
    @Binds
    @IntoMap
    @ClassKey(ActivationScreenViewModel::class)
    fun viewModel(impl: ActivationScreenViewModel): ViewModel
  }
}

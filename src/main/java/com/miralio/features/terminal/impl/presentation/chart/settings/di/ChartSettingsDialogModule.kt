/*
 * Sets up Dagger bindings for the chart settings dialog. The dialog's symbol becomes an injectable
 * String, the factory interface resolves to its implementation, and the view model is put into a
 * ViewModel map keyed by its class.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.di

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel
import com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories.ChartSettingsFactory
import com.miralio.features.terminal.impl.presentation.chart.settings.viewmodels.factories.ChartSettingsFactoryImpl
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal class ChartSettingsDialogModule {

  @Provides
  fun provideSymbol(dialog: ChartSettingsDialogFragment): String {
    // Throws IllegalStateException if the dialog's symbol is still null when the graph resolves
    // it, so it must be set before injection.
    return checkNotNull(dialog.symbol) { "symbol not set" }
  }

  @Provides
  fun provideFactory(factory: ChartSettingsFactoryImpl): ChartSettingsFactory = factory

  /**
   * Looking up ChartSettingsViewModel's class in the multibound map returns this instance.
   */
  @Provides
  @IntoMap
  @ClassKey(ChartSettingsViewModel::class)
  fun provideViewModel(model: ChartSettingsViewModel): ViewModel = model
}

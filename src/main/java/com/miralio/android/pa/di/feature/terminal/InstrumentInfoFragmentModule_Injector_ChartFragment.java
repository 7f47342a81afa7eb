/*
 * Declares the dagger-android subcomponent that injects InstrumentChartFragment, with a nested
 * Factory that creates each injector.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.features.terminal.impl.presentation.instrument.info.di.InstrumentChartFragmentModule;
import com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = InstrumentInfoFragmentModule_Injector_ChartFragment.InstrumentChartFragmentSubcomponent.class
)
public abstract class InstrumentInfoFragmentModule_Injector_ChartFragment {
  /**
   * InstrumentChartFragmentModule's bindings are visible only within this subcomponent, added to
   * whatever the parent component already provides.
   */
  @Subcomponent(modules = InstrumentChartFragmentModule.class)
  public interface InstrumentChartFragmentSubcomponent extends AndroidInjector<InstrumentChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentChartFragment> {}
  }
}

/*
 * Declares the subcomponent that injects InstrumentChartFragment, with
 * InstrumentChartFragmentModule supplying its bindings. The outer module has no methods of its
 * own. Listing the subcomponent lets dagger-android find its Factory and create an injector for
 * each chart fragment instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        InstrumentInfoFragmentModule_Injector_ChartFragment.InstrumentChartFragmentSubcomponent
            .class
)
public abstract class InstrumentInfoFragmentModule_Injector_ChartFragment {
  @Subcomponent(modules = InstrumentChartFragmentModule.class)
  public interface InstrumentChartFragmentSubcomponent
      extends AndroidInjector<InstrumentChartFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstrumentChartFragment> {}
  }
}

/*
 * Declares a child injection component for InstrumentChartFragment. Its own bindings come from
 * InstrumentChartFragmentModule, and all other dependencies resolve through the parent component
 * that installs this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {InstrumentDetailsActivityModule_Injector_ChartFragment.InstrumentChartFragmentSubcomponent.class})
public abstract class InstrumentDetailsActivityModule_Injector_ChartFragment {

    @Subcomponent(
            modules = {InstrumentChartFragmentModule.class}
    )
    public interface InstrumentChartFragmentSubcomponent extends AndroidInjector<InstrumentChartFragment> {

        // This factory receives the chart fragment and creates the subcomponent that injects its
        // fields.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<InstrumentChartFragment> {

        }
    }
}

package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.web.MiraRioFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TradingViewTerminalFragmentModule_Injector_ChartFragment.MiraRioFragmentSubcomponent.class
)
public abstract class TradingViewTerminalFragmentModule_Injector_ChartFragment {
  /**
   * MiraRioFragment has no modules or scope of its own here, only bindings from the parent
   * component.
   */
  @Subcomponent
  public interface MiraRioFragmentSubcomponent extends AndroidInjector<MiraRioFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MiraRioFragment> {
    }
  }
}

/*
 * Registers a Dagger subcomponent that injects a CalculatorDialog and installs
 * CalculatorDialogModule in it, so that module's bindings are available only while injecting the
 * dialog, through an AndroidInjector.Factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.calculator.impl.di.CalculatorDialogModule;
import com.miralio.features.calculator.impl.presentation.CalculatorDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PopupTerminalFragmentModule_Injectors_CalculatorDialog.CalculatorDialogSubcomponent.class)
public abstract class PopupTerminalFragmentModule_Injectors_CalculatorDialog {
	@Subcomponent(modules = CalculatorDialogModule.class)
	public interface CalculatorDialogSubcomponent extends AndroidInjector<CalculatorDialog> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CalculatorDialog> {
		}
	}
}

/*
 * Registers a Dagger subcomponent that injects a ClosedOrderDialog and installs
 * ClosedOrderDialogModule in it, so that module's bindings are available only while injecting the
 * dialog, through an AndroidInjector.Factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.di.module.ClosedOrderDialogModule;
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PopupTerminalFragmentModule_Injectors_ProvideClosedOrderDialog.ClosedOrderDialogSubcomponent.class)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideClosedOrderDialog {
	@Subcomponent(modules = ClosedOrderDialogModule.class)
	public interface ClosedOrderDialogSubcomponent extends AndroidInjector<ClosedOrderDialog> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClosedOrderDialog> {
		}
	}
}

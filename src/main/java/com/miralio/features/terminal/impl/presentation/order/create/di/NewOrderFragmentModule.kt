/*
 * Sets up dependency injection for the new-order buttons fragment. It adds
 * NewOrderButtonsViewModel to the class-keyed view-model map that ViewModelFactory reads. It also
 * hands that view model's NewOrderConfigContext to whatever is injected under the fragment, and
 * declares injector subcomponents for the risk calculator, the new-order dialog and the open-time
 * screens. As a result, child screens share the config context held by the fragment-scoped view
 * model instead of building their own.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderConfigContext
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.NewOrderButtonsViewModel
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog
import com.miralio.terminal.presentation.trade.time.OpenTimeFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [NewOrderFragmentModule.Injector::class])
internal class NewOrderFragmentModule {

    @Provides
    fun provideNewOrderConfigContext(
        factory: ViewModelFactory,
        fragment: NewOrderButtonsFragment
    ): NewOrderConfigContext {
        // The lazy viewModels delegate resolves on the next line through the fragment's
        // ViewModelStore. If the fragment also gets this class with viewModels, the same instance
        // comes back. The fragment must be attached, because a detached fragment's store cannot be
        // read.
        val viewModel: NewOrderButtonsViewModel by fragment.viewModels { factory }
        return viewModel.newOrderConfigContext
    }

    @Module
    interface Injector {

        /**
         * Lets ViewModelFactory build NewOrderButtonsViewModel when asked for that class,
         * including the lookup in provideNewOrderConfigContext.
         */
        @Binds
        @IntoMap
        @ClassKey(NewOrderButtonsViewModel::class)
        fun viewModel(model: NewOrderButtonsViewModel): ViewModel

        /**
         * Each injector generates a subcomponent for its screen. The risk calculator and the
         * dialog add their own modules, while the open-time fragment relies only on inherited
         * bindings.
         */
        @ContributesAndroidInjector(modules = [RiskCalculatorFragmentModule::class])
        fun riskCalculatorFragment(): RiskCalculatorFragment

        @ContributesAndroidInjector(modules = [NewOrderDialogModule::class])
        fun newOrderDialog(): NewOrderDialog

        @ContributesAndroidInjector
        fun openTimeFragment(): OpenTimeFragment
    }
}

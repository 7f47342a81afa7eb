/*
 * Registers a Dagger Android injector for OrdersDialog in the profile component, so the dialog can
 * receive its dependencies when injected.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.terminal.presentation.order.OrdersDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface OrdersDialogProfileModule {

    @ContributesAndroidInjector
    fun provideOrdersDialog(): OrdersDialog

}

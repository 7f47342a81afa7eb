/*
 * Dagger module attached to the profile component. It generates Android injectors for the new
 * account flow fragment, its activity and the currencies dialog, so these screens can inject
 * bindings that live at profile scope.
 */
package com.miralio.createnew.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.FragmentScope
import com.miralio.createnew.impl.presentation.currencies.CurrenciesDialog
import com.miralio.createnew.impl.presentation.registration.main.NewAccountActivity
import com.miralio.createnew.impl.presentation.registration.main.NewAccountFragmentFlow
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface CreateNewAccountProfileModule {

    /**
     * The flow's subcomponent is FragmentScope, so scoped bindings from NewAccountActivityModule
     * are shared by every child fragment of one flow instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NewAccountActivityModule::class])
    fun bindNewAccountFragmentFlow(): NewAccountFragmentFlow

    @ContributesAndroidInjector
    fun bindNewAccountActivity(): NewAccountActivity

    @ContributesAndroidInjector(modules = [CurrencyDialogModule::class])
    fun bindCurrenciesDialog(): CurrenciesDialog
}

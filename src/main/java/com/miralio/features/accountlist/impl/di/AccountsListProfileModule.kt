/*
 * Declares, under @AttachToProfileComponent, a dagger.android injector for
 * AccountsListBottomSheet. Its generated subcomponent installs AccountsListFeatureModule and binds
 * the sheet itself, which that module's @Provides functions read.
 */
package com.miralio.features.accountlist.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface AccountsListProfileModule {

    @ContributesAndroidInjector(
        modules = [AccountsListFeatureModule::class],
    )
    fun bindAccountsListBottomSheet(): AccountsListBottomSheet
}

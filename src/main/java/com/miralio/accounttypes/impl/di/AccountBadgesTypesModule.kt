/*
 * Dagger module that maps two interfaces to their implementations with @Binds, so code that
 * injects an interface receives the matching Impl class.
 */
package com.miralio.accounttypes.impl.di

import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.accounttypes.impl.AccountTypesBadgeInflaterImpl
import com.miralio.accounttypes.impl.factory.AccountTypesBadgeFactory
import com.miralio.accounttypes.impl.factory.AccountTypesBadgeFactoryImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface AccountBadgesTypesModule {
    @Binds
    fun accountTypesBadgeFactory(
        accountTypesBadgeFactoryImpl: AccountTypesBadgeFactoryImpl
    ): AccountTypesBadgeFactory

    @Binds
    fun bindAccountTypesBadgeInflater(
        accountTypesBadgeInflaterImpl: AccountTypesBadgeInflaterImpl
    ): AccountTypesBadgeInflater
}

/*
 * Binds the public fragment factory interface to its injectable implementation, so code outside
 * the feature depends only on the interface in the api package.
 */
package com.miralio.features.casemanagement.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.casemanagement.api.CaseManagementFragmentFactory
import com.miralio.features.casemanagement.impl.presentation.CaseManagementFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToProfileComponent
interface CaseManagementGlobalModule {

    @Binds
    fun bindCaseManagementFragmentFactory(
        impl: CaseManagementFragmentFactoryImpl,
    ): CaseManagementFragmentFactory
}

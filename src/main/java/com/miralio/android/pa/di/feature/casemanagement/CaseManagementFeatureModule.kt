/*
 * Wires case management into the app graph: it includes the feature's own module and supplies the
 * Dependencies it needs.
 */
package com.miralio.android.pa.di.feature.casemanagement

import com.miralio.features.casemanagement.impl.presentation.di.CaseManagementModule
import com.miralio.features.casemanagement.impl.presentation.model.Dependencies

import dagger.Binds
import dagger.Module

@Module(includes = [CaseManagementModule::class])
interface CaseManagementFeatureModule {

    @Binds
    fun dependencies(impl: CaseManagementFeatureDependencies): Dependencies
}

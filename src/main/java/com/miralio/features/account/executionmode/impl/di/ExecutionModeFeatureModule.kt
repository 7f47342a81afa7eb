/*
 * Root module for the execution mode feature: it groups the flows and use cases modules and binds
 * the information screen router to its implementation.
 */
package com.miralio.features.account.executionmode.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouter
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouterImpl

import dagger.Binds
import dagger.Module

@AttachToProfileComponent
@Module(includes = [ExecutionModeFlowsModule::class, ExecutionModeUseCasesModule::class])
internal interface ExecutionModeFeatureModule {

    /**
     * Binds works here because the module is an interface, so Dagger aliases the implementation to
     * the router type without a method body.
     */
    @Binds
    public fun provideRouter(impl: InformationExecutionModeRouterImpl): InformationExecutionModeRouter
}

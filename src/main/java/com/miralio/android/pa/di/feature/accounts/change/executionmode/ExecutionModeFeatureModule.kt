/*
 * Aggregates the execution-mode flow and use-case bindings so they can be included as one module.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode

import dagger.Module

@Module(includes = [ExecutionModeFlowsModule::class, ExecutionModeUseCasesModule::class])
interface ExecutionModeFeatureModule

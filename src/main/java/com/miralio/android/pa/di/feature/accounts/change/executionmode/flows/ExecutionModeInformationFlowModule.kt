/*
 * Supplies a flow showing only the execution mode information screen with that screen's bindings.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows

import com.miralio.android.pa.di.feature.accounts.change.executionmode.ExecutionModeScreensModule
import dagger.Module

@Module(includes = [ExecutionModeScreensModule.Information::class])
class ExecutionModeInformationFlowModule

/*
 * Supplies a flow showing only the MT4 alert information screen with just that screen's bindings.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows

import com.miralio.android.pa.di.feature.accounts.change.executionmode.ExecutionModeScreensModule
import dagger.Module

@Module(includes = [ExecutionModeScreensModule.MT4AlertInformation::class])
class ExecutionModeMT4AlertInformationFlowModule

/*
 * Installs only the MT4 alert information screen bindings into that flow's subcomponent.
 */
package com.miralio.features.account.executionmode.impl.di

import dagger.Module

@Module(includes = [ExecutionModeScreensModule.MT4AlertInformation::class])
internal class ExecutionModeMT4AlertInformationFlowModule

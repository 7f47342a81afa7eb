/*
 * Installs only the Information screen bindings into the information flow fragment's subcomponent.
 */
package com.miralio.features.account.executionmode.impl.di

import dagger.Module

@Module(includes = [ExecutionModeScreensModule.Information::class])
internal class ExecutionModeInformationFlowModule

/*
 * Binds WelneLiaTracerImpl as the WelneLiaTracer with singleton scope, so the span state one
 * caller leaves behind is seen by the next caller.
 */
package com.miralio.features.welnelia.tracing.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.welnelia.tracing.api.WelneLiaTracer
import com.miralio.features.welnelia.tracing.impl.WelneLiaTracerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@AttachToApplicationComponent
@Module
interface WelneLiaTracingModule {

    @Singleton
    @Binds
    fun welneLiaTracing(impl: WelneLiaTracerImpl): WelneLiaTracer
}

/*
 * Binds both coroutine interfaces to their implementations in the application component.
 */
package com.miralio.commons.coroutines.impl

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.coroutines.api.CoroutineScopes
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@AttachToApplicationComponent
@Module
@Suppress("AnnotationRequiredOnInterfaceModule")
interface CoroutinesGlobalModule {

    @Binds
    @Singleton
    fun coroutineDispatchers(impl: CoroutineDispatchersImpl): CoroutineDispatchers

    @Binds
    @Singleton
    fun coroutineScopes(impl: CoroutineScopesImpl): CoroutineScopes

}

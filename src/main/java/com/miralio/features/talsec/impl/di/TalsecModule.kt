/*
 * Dagger bindings that map each security-feature API interface to its implementation, so injecting
 * an interface yields the Impl class. Every entry is @Binds, so no construction code runs here,
 * and each implementation must itself be providable, as TalsecLibraryInitializerImpl is through
 * its @Inject constructor.
 */
package com.miralio.features.talsec.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.talsec.api.TalsecDataSetter
import com.miralio.talsec.api.TalsecInterceptorProvider
import com.miralio.talsec.api.TalsecLibraryInitializer
import com.miralio.talsec.impl.TalsecConfig
import com.miralio.talsec.impl.TalsecConfigImpl
import com.miralio.talsec.impl.TalsecCryptogramProvider
import com.miralio.talsec.impl.TalsecCryptogramProviderImpl
import com.miralio.talsec.impl.TalsecDataSetterImpl
import com.miralio.talsec.impl.TalsecInterceptorProviderImpl
import com.miralio.features.talsec.impl.TalsecLibraryInitializerImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface TalsecModule {

    @Binds
    fun bindTalsecInterceptorProvider(impl: TalsecInterceptorProviderImpl): TalsecInterceptorProvider

    @Binds
    fun bindTalsecLibraryInitializer(impl: TalsecLibraryInitializerImpl): TalsecLibraryInitializer

    /**
     * TalsecLibraryInitializerImpl gets its TalsecConfig through this binding.
     */
    @Binds
    fun config(impl: TalsecConfigImpl): TalsecConfig

    @Binds
    fun cryptogramProvider(impl: TalsecCryptogramProviderImpl): TalsecCryptogramProvider

    @Binds
    fun userSetter(impl: TalsecDataSetterImpl): TalsecDataSetter
}

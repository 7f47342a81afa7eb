package com.miralio.features.talsec.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.talsec.api.TalsecDataSetter
import com.miralio.features.talsec.api.TalsecInterceptorProvider
import com.miralio.features.talsec.api.TalsecLibraryInitializer
import com.miralio.features.talsec.impl.TalsecConfig
import com.miralio.features.talsec.impl.TalsecConfigImpl
import com.miralio.features.talsec.impl.TalsecCryptogramProvider
import com.miralio.features.talsec.impl.TalsecCryptogramProviderImpl
import com.miralio.features.talsec.impl.TalsecDataSetterImpl
import com.miralio.features.talsec.impl.TalsecInterceptorProviderImpl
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

    @Binds
    fun config(impl: TalsecConfigImpl): TalsecConfig

    @Binds
    fun cryptogramProvider(impl: TalsecCryptogramProviderImpl): TalsecCryptogramProvider

    @Binds
    fun userSetter(impl: TalsecDataSetterImpl): TalsecDataSetter
}

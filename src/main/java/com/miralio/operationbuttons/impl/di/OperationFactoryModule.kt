/*
 * Dagger module that maps the operation button factory and inflater interfaces to their Impl
 * classes, so anything injecting an interface receives the matching implementation built by the
 * graph.
 */
package com.miralio.operationbuttons.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.operationbuttons.api.OperationButtonFactory
import com.miralio.operationbuttons.api.OperationButtonInflater
import com.miralio.operationbuttons.impl.OperationButtonFactoryImpl
import com.miralio.operationbuttons.impl.OperationButtonInflaterImpl

import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface OperationFactoryModule {

    /**
     * Binds methods stay abstract; Dagger reads only the parameter-to-return type mapping and
     * generates no body.
     */
    @Binds
    fun bindOperationButtonFactory(operationButtonFactory: OperationButtonFactoryImpl): OperationButtonFactory

    @Binds
    fun bindOperationButtonInflater(operationButtonInflaterImpl: OperationButtonInflaterImpl): OperationButtonInflater
}

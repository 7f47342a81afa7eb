/*
 * Binds CodeFactoryImpl as the CodeFactory implementation in a Dagger module attached to the
 * application component.
 */
package com.miralio.commons.coder.impl.di

import com.miralio.commons.coder.CodeFactory
import com.miralio.commons.coder.impl.CodeFactoryImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface CodeModule {

    @Binds
    fun bindCodeFactory(impl: CodeFactoryImpl): CodeFactory

}

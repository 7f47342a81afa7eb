/*
 * Dagger module that binds InfoDialogFactoryImpl as InfoDialogFactory and is marked for the
 * application component.
 */
package com.miralio.features.info.impl

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.info.api.InfoDialogFactory
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
interface InfoDialogFactoryModule {

    @Binds
    fun bindInfoDialogFactory(impl: InfoDialogFactoryImpl): InfoDialogFactory
}

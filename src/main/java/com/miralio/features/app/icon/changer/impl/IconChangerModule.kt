/*
 * Dagger module, attached to the application component, that binds AppIconChanger to
 * AppIconChangerImpl through the nested Binder's @Binds method.
 */
package com.miralio.features.app.icon.changer.impl

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.app.icon.changer.api.AppIconChanger

import dagger.Binds
import dagger.Module

@Module(includes = [IconChangerModule.Binder::class])
@AttachToApplicationComponent
internal object IconChangerModule {

    @Module
    interface Binder {

        @Binds
        fun bindAppIconChanger(impl: AppIconChangerImpl): AppIconChanger
    }
}

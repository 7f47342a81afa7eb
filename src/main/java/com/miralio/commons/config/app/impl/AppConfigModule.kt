/*
 * Dagger module binding two AppConfig contracts from different packages to their own AppConfigImpl
 * classes.
 */
package com.miralio.commons.config.app.impl

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface AppConfigModule {

    @Binds
    fun bindAppConfig(impl: AppConfigImpl): AppConfig

    /**
     * The fully qualified names distinguish these from the AppConfig and AppConfigImpl imported
     * above.
     */
    @Binds
    fun bindPaAppConfig(impl: com.miralio.android.pa.AppConfigImpl): com.miralio.android.pa.AppConfig

}

/*
 * Supplies the Miss REST and WebSocket base URLs, each built by MissUrlFactory and qualified so
 * the two String bindings stay distinct.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.android.pa.terminal.di.module.connection.annotation.MissApiWithAccountTypeUrl
import com.miralio.android.pa.terminal.di.module.connection.annotation.MissWsWithAccountTypeUrl
import com.miralio.android.pa.terminal.di.module.connection.connector.MissUrlFactory
import com.miralio.terminal.connection.di.TerminalScope
import dagger.Module
import dagger.Provides

@Module
class MissUrlsModule {

    /**
     * Terminal-scoped, so the URL is computed once per terminal component and reused by every API
     * built from it.
     */
    @TerminalScope
    @Provides
    @MissApiWithAccountTypeUrl
    fun provideMissApiUrl(factory: MissUrlFactory): String =
        factory.createApiWithTypeUrl()

    /**
     * Kept separate from the REST URL by its own qualifier.
     */
    @TerminalScope
    @Provides
    @MissWsWithAccountTypeUrl
    fun provideMissWsUrl(factory: MissUrlFactory): String =
        factory.createWsWithTypeUrl()
}

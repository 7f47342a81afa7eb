/*
 * Binds DefaultListFiller as a singleton; this is fine because each buildList call creates its own
 * operations.
 */
package com.miralio.commons.listfiller.impl

import com.miralio.commons.listfiller.api.ListFiller
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
@AttachToApplicationComponent
internal interface ListFillerModule {
    @Binds
    @Singleton
    fun listFiller(impl: DefaultListFiller): ListFiller
}

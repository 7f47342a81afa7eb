/*
 * Dagger module that binds RootAnalyzerImpl as RootAnalyzer, so every injection of RootAnalyzer in
 * its component receives RootAnalyzerImpl.
 */
package com.miralio.devicerootchecker.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.devicerootchecker.api.RootAnalyzer
import com.miralio.devicerootchecker.impl.RootAnalyzerImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface RootCheckerModule {

    @Binds
    fun bindRootAnalyzer(rootAnalyzerImpl: RootAnalyzerImpl): RootAnalyzer
}

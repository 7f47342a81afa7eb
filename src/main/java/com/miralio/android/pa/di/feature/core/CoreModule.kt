/*
 * Registers the app's implementations of the core symbol repository and URL router, and has Dagger
 * generate an Android injector for the information bottom sheet.
 */
package com.miralio.android.pa.di.feature.core

import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.presentation.router.UrlRouter
import com.miralio.core.repository.SymbolRepository

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CoreModule {

    @Binds
    fun symbolRepository(repository: SymbolRepositoryImpl): SymbolRepository

    @Binds
    fun urlRouter(urlRouterImpl: UrlRouterImpl): UrlRouter

    /**
     * Dagger creates a subcomponent for this fragment, so it can receive member injection when it
     * is attached.
     */
    @ContributesAndroidInjector
    fun informationBottomSheetDialogFragment(): InformationBottomSheetDialogFragment
}

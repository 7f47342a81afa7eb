/*
 * Binds WatchlistNavigator to its implementation at application level, through the
 * AttachToApplicationComponent annotation.
 */
package com.miralio.watchlist.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.watchlist.api.WatchlistNavigator
import com.miralio.watchlist.presentation.utils.WatchlistNavigatorImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface WatchListGlobalModule {
    @Binds
    fun bindWatchlistNavigator(impl: WatchlistNavigatorImpl): WatchlistNavigator
}

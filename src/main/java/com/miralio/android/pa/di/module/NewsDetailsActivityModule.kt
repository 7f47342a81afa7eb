/*
 * Builds the NewsDetailsActivity graph: the news item is read from the intent once per activity,
 * and the symbol flow and the trading config are derived from it. Child injectors cover the
 * details, instrument, terminal account and order button fragments. They are nested under this
 * activity component, so they share its ActivityScope values, such as the News trade origin and
 * LayoutMode.NONE. provideNewsItem throws if the intent carries no usable item, which fails
 * injection of anything that depends on it.
 */
package com.miralio.android.pa.di.module

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.analytics.News
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.ActivityScope
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.features.terminal.impl.presentation.order.create.di.NewOrderFragmentModule
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.di.EditOrderContextsModule
import com.miralio.features.terminal.impl.presentation.trade.di.TerminalAccountFragmentModule
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment
import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity
import com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.InstrumentViewModel
import com.miralio.news.presentation.details.NewsDetailsActivity
import com.miralio.news.presentation.details.NewsDetailsFragment
import com.miralio.news.presentation.details.NewsDetailsViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Named

/**
 * EditOrderContextsModule is included here as in RalsaRexActivityModule, so the order fragments
 * below resolve it from this activity graph.
 */
@Module(includes = [NewsDetailsActivityModule.Injectors::class, EditOrderContextsModule::class])
internal class NewsDetailsActivityModule {

    @Provides
    fun provideActivity(activity: NewsDetailsActivity): Activity = activity

    @Provides
    @ClassKey(NewsDetailsViewModel::class)
    @IntoMap
    fun provideViewModel(model: NewsDetailsViewModel): ViewModel = model

    @Provides
    @ActivityScope
    fun provideLayoutMode(): LayoutMode = LayoutMode.NONE

    @Provides
    @ActivityScope
    @Named("TradeOrigin")
    fun provideTradeOrigin(): Origin = News

    @Module
    abstract class Injectors {
        @ContributesAndroidInjector
        abstract fun provideNewsDetailsFragment(): NewsDetailsFragment

        /**
         * InstrumentFragment has no extra modules; its InstrumentViewModel entry is bound just
         * below in the activity-level map.
         */
        @ContributesAndroidInjector
        abstract fun provideInstrumentFragment(): InstrumentFragment

        @Binds
        @ClassKey(InstrumentViewModel::class)
        @IntoMap
        abstract fun provideInstrumentViewModel(model: InstrumentViewModel): ViewModel

        @ContributesAndroidInjector(modules = [TerminalAccountFragmentModule::class])
        abstract fun provideTerminalAccountFragment(): TerminalAccountFragment

        @ContributesAndroidInjector(modules = [NewOrderFragmentModule::class])
        abstract fun provideNewOrderFragment(): NewOrderButtonsFragment
    }

    @Provides
    @ActivityScope
    fun provideNewsItem(activity: NewsDetailsActivity): NewsItem {
        // A null intent, a missing extra or a value that is not a NewsItem all end in
        // IllegalStateException through error().
        return (activity.intent?.getSerializableExtra("newsItem") as? NewsItem)
            ?: error("newsItem must be provided")
    }

    @Provides
    @ActivityScope
    fun provideSymbolContextFlow(
        newsItem: NewsItem
    ): SymbolContextFlow {
        // currencyPair may be null, as the check in provideConfig shows; create receives it
        // unchanged.
        return SymbolContextFlow.create(newsItem.currencyPair)
    }

    @Provides
    @ActivityScope
    fun provideConfig(activity: NewsDetailsActivity, newsItem: NewsItem): TradingDynamicContentActivity.Config {
        val intent = activity.intent ?: error("allowTrading must be provided")
        // Trading needs both the extra (default true) and a currency pair: no extra with a pair
        // gives true, while an extra of true with a null pair gives false.
        val allowTrading = intent.getBooleanExtra("allowTrading", true) && newsItem.currencyPair != null
        return TradingDynamicContentActivity.Config(allowTrading = allowTrading)
    }
}

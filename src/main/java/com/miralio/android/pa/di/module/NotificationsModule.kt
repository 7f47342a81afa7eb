/*
 * Builds a Map<String, NotificationBuilder> with 16 entries. Each entry links a notification type
 * key to the builder that handles it, and the builder is injected with its own dependencies. A
 * consumer picks a builder by looking up the exact key string. Dagger rejects duplicate keys at
 * compile time, so adding a type means adding one provider with a new key. Keys do not always
 * match builder names, so check the @StringKey rather than the class when tracing a type.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.receiver.fabric.builders.BalanceChangeTradingNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.CalendarNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.DefaultNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.DirectionChangeNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.DocumentStatusNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.DomainUpdateBuilder
import com.miralio.android.pa.receiver.fabric.builders.ExpiredPriceAlertNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.MarginCallNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.NewsNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.NotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.PriceAlertNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.PriceExtremesNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.PriceJumpsNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.SentimentNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.CymeNexNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.TaNotificationBuilder
import com.miralio.android.pa.receiver.fabric.builders.TradingNotificationBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
internal class NotificationsModule {

    /**
     * This builder is keyed "BALANCE_CHANGE", although its class name includes "Trading", so do
     * not confuse it with the "TRADE_ORDER" entry.
     */
    @Provides
    @IntoMap
    @StringKey("BALANCE_CHANGE")
    fun provideBalanceChangeTradingNotificationBuilder(builder: BalanceChangeTradingNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("CALENDAR")
    fun provideCalendarNotificationBuilder(builder: CalendarNotificationBuilder): NotificationBuilder = builder

    /**
     * "DEFAULT" is an ordinary entry in the map. Whether it is used as a fallback for unknown keys
     * depends on the consumer of the map.
     */
    @Provides
    @IntoMap
    @StringKey("DEFAULT")
    fun provideDefaultNotificationBuilder(builder: DefaultNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("DIRECTION_CHANGE")
    fun provideDirectionChangeNotificationBuilder(builder: DirectionChangeNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("DOCUMENT_STATUS")
    fun provideDocumentStatusNotificationBuilder(builder: DocumentStatusNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("DOMAIN_UPDATE")
    fun provideDomainUpdateBuilder(builder: DomainUpdateBuilder): NotificationBuilder = builder

    /**
     * The key names the event "PRICE_ALERT_REMOVED", while the builder is named for expired
     * alerts. This entry is separate from the "PRICE_ALERT" entry.
     */
    @Provides
    @IntoMap
    @StringKey("PRICE_ALERT_REMOVED")
    fun provideExpiredPriceAlertNotificationBuilder(builder: ExpiredPriceAlertNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("MARGIN_CALL")
    fun provideMarginCallNotificationBuilder(builder: MarginCallNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("NEWS")
    fun provideNewsNotificationBuilder(builder: NewsNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("PRICE_ALERT")
    fun providePriceAlertNotificationBuilder(builder: PriceAlertNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("PRICE_EXTREMES")
    fun providePriceExtremesNotificationBuilder(builder: PriceExtremesNotificationBuilder): NotificationBuilder = builder

    /**
     * A notification of type "PRICE_SHARPLY_CHANGED" resolves to PriceJumpsNotificationBuilder.
     */
    @Provides
    @IntoMap
    @StringKey("PRICE_SHARPLY_CHANGED")
    fun providePriceJumpsNotificationBuilder(builder: PriceJumpsNotificationBuilder): NotificationBuilder = builder

    @Provides
    @IntoMap
    @StringKey("SENTIMENT")
    fun provideSentimentNotificationBuilder(builder: SentimentNotificationBuilder): NotificationBuilder = builder

    /**
     * "CYMENEX" has no underscore, unlike the builder name, and lookups must use this exact
     * spelling.
     */
    @Provides
    @IntoMap
    @StringKey("CYMENEX")
    fun provideCymeNexNotificationBuilder(builder: CymeNexNotificationBuilder): NotificationBuilder = builder

    /**
     * The key is the short form "TA", and lookups with any longer spelling miss this entry.
     */
    @Provides
    @IntoMap
    @StringKey("TA")
    fun provideTaNotificationBuilder(builder: TaNotificationBuilder): NotificationBuilder = builder

    /**
     * "TRADE_ORDER" maps to TradingNotificationBuilder, the general trading builder rather than
     * the balance-change one.
     */
    @Provides
    @IntoMap
    @StringKey("TRADE_ORDER")
    fun provideTradingNotificationBuilder(builder: TradingNotificationBuilder): NotificationBuilder = builder

}

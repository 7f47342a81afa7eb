/*
 * Dagger module, marked AttachToApplicationComponent, that binds each notification interface to
 * its implementation. The listener controller is a singleton, so every consumer, including
 * NotificationPresenterImpl, shares one instance and its state. The other bindings are unscoped,
 * so each injection gets a new object. Notification factories are gathered with IntoMap into a
 * Map<String, NotificationFactory> keyed by notification type string. A consumer picks a factory
 * by looking up the type, and a type with no entry here has no factory in that map.
 */
package com.miralio.commons.notifications.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.commons.notifications.api.NotificationPresenter
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.factories.NotificationIntentFactory
import com.miralio.commons.notifications.api.listeners.NotificationListenersController
import com.miralio.commons.notifications.api.providers.NotificationIconProvider
import com.miralio.commons.notifications.impl.NotificationPresenterImpl
import com.miralio.commons.notifications.impl.factories.BalanceChangeTradingNotificationFactory
import com.miralio.commons.notifications.impl.factories.CalendarNotificationFactory
import com.miralio.commons.notifications.impl.factories.DefaultNotificationFactory
import com.miralio.commons.notifications.impl.factories.DirectionChangeNotificationFactory
import com.miralio.commons.notifications.impl.factories.DocumentStatusNotificationFactory
import com.miralio.commons.notifications.impl.factories.DomainUpdateFactory
import com.miralio.commons.notifications.impl.factories.ExpiredPriceAlertNotificationFactory
import com.miralio.commons.notifications.impl.factories.MarginCallNotificationFactory
import com.miralio.commons.notifications.impl.factories.NewsNotificationFactory
import com.miralio.commons.notifications.impl.factories.NotificationIntentFactoryImpl
import com.miralio.commons.notifications.impl.factories.PriceAlertNotificationFactory
import com.miralio.commons.notifications.impl.factories.PriceExtremesNotificationFactory
import com.miralio.commons.notifications.impl.factories.PriceJumpsNotificationFactory
import com.miralio.commons.notifications.impl.factories.SentimentNotificationFactory
import com.miralio.commons.notifications.impl.factories.CymeNexNotificationFactory
import com.miralio.commons.notifications.impl.factories.TaNotificationFactory
import com.miralio.commons.notifications.impl.factories.TradingNotificationFactory
import com.miralio.commons.notifications.impl.factories.cases.IsInstrumentSupportedUseCase
import com.miralio.commons.notifications.impl.factories.cases.IsInstrumentSupportedUseCaseImpl
import com.miralio.commons.notifications.impl.listeners.NotificationListenersControllerImpl
import com.miralio.commons.notifications.impl.providers.NotificationIconProviderImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Singleton

@[Module AttachToApplicationComponent]
internal interface NotificationsModule {

    /**
     * Being a singleton is what lets state held by the controller be seen by every object it is
     * injected into. Without the scope, each consumer would get its own empty controller.
     */
    @[Binds Singleton]
    fun notificationListenersController(impl: NotificationListenersControllerImpl): NotificationListenersController

    /**
     * Left unscoped: the presenter keeps no mutable state of its own beyond its injected
     * dependencies, so a new instance per injection behaves the same.
     */
    @[Binds]
    fun notificationPresenter(impl: NotificationPresenterImpl): NotificationPresenter

    /**
     * Supplies the small icon that the presenter uses for the notification and for each of its
     * action buttons.
     */
    @[Binds]
    fun notificationsIconProvider(impl: NotificationIconProviderImpl): NotificationIconProvider

    @[Binds]
    fun isInstrumentSupportedUseCase(impl: IsInstrumentSupportedUseCaseImpl): IsInstrumentSupportedUseCase

    /**
     * Plain interface-to-implementation binding, so consumers depend only on
     * NotificationIntentFactory.
     */
    @[Binds]
    fun notificationIntentFactory(impl: NotificationIntentFactoryImpl): NotificationIntentFactory

    /*
     * Notification factories, keyed by notification type
     */

    @[Binds IntoMap StringKey("DEFAULT")]
    /**
     * Each string key must be unique in this map, because Dagger rejects duplicate map keys when
     * it builds the graph. The key must equal the type string that consumers look up.
     */
    fun defaultNotificationFactory(impl: DefaultNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("DOCUMENT_STATUS")]
    fun documentStatusNotificationFactory(impl: DocumentStatusNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("PRICE_ALERT_REMOVED")]
    /**
     * Key names do not always follow class names. PRICE_ALERT_REMOVED maps to
     * ExpiredPriceAlertNotificationFactory, so searching by class name will not reveal which type
     * a factory serves.
     */
    fun expiredPriceAlertNotificationFactory(impl: ExpiredPriceAlertNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("BALANCE_CHANGE")]
    fun balanceChangeTradingNotificationFactory(impl: BalanceChangeTradingNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("TRADE_ORDER")]
    /**
     * TRADE_ORDER and BALANCE_CHANGE use two separate trading factories. Each type string resolves
     * to exactly one of them.
     */
    fun tradingNotificationFactory(impl: TradingNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("DOMAIN_UPDATE")]
    fun domainUpdateFactory(impl: DomainUpdateFactory): NotificationFactory

    @[Binds IntoMap StringKey("TA")]
    fun taNotificationFactory(impl: TaNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("CALENDAR")]
    fun calendarNotificationFactory(impl: CalendarNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("SENTIMENT")]
    fun sentimentNotificationFactory(impl: SentimentNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("NEWS")]
    fun newsNotificationFactory(impl: NewsNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("PRICE_ALERT")]
    fun priceAlertNotificationFactory(impl: PriceAlertNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("DIRECTION_CHANGE")]
    fun directionChangeNotificationFactory(impl: DirectionChangeNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("PRICE_EXTREMES")]
    fun priceExtremesNotificationFactory(impl: PriceExtremesNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("PRICE_SHARPLY_CHANGED")]
    /**
     * PRICE_SHARPLY_CHANGED is handled by PriceJumpsNotificationFactory, another case where key
     * and class name differ.
     */
    fun priceJumpsNotificationFactory(impl: PriceJumpsNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("MARGIN_CALL")]
    fun marginCallNotificationFactory(impl: MarginCallNotificationFactory): NotificationFactory

    @[Binds IntoMap StringKey("CYMENEX")]
    /**
     * To support a new notification type, add one more IntoMap binding with a fresh key. The
     * factories are unscoped, so each time the map is provided it holds newly created factory
     * instances.
     */
    fun cymeNexNotificationFactory(impl: CymeNexNotificationFactory): NotificationFactory
}

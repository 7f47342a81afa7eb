/*
 * Serves as one factory class for many dependencies, chosen by serviceId. Each get() call reads
 * the wrapped provider once, casts the result to the type that branch expects and usually wraps it
 * in a new object. Ids 4 and 6 instead pass the provided value to a_2.x and return it. Id 11
 * builds an analytics service around the provided holder. Any id outside 0 to 17 builds a
 * DynamicDomainInterceptor. A provider of the wrong type fails with ClassCastException when get()
 * runs.
 */
package app.popups

import account.query.InstrumentDao
import account.repository.DefaultAccountRepository
import account.source.AccountDataSource
import amplitude.AmplitudeHolder
import analytics6.AnalyticsTracker
import analytics6.SafeAnalyticsService
import app.common.events.ProfileManager
import app.common.events.TimeWindowRepository
import app.connection.BenefitStatus
import com.miralio.terminal.data.format.FormatRepository
import app.feature.FeatureScopeRegistry
import app.location.store.KeyValueStore
import app.navigation.result.ResultDispatcher
import app.navigation13.ScreenFactory
import app.network.cookie.DynamicDomainInterceptor
import app.security.ui.CryptogramProvider
import app.security.ui.SecurityConfig
import app.security.ui.TalsecInterceptor
import app.services.StorageServices
import app.tabs5.TutorialConnection
import app.theme5.ContextHolder
import app.tooltip.TooltipManager
import app.ui.order.AppUtils
import com.miralio.android.pa.api.repository.auth.RegistrationRepository
import com.google.android.gms.internal.measurement.o3_2
import domainrules.DomainResolver
import domains.DomainProvider
import exd.popups.PopupCommunicationsLoader
import listing.ListFetcher
import listsource.ListDataSource
import localdata.LocalDataSource
import localrepository.LocalRepository
import market.Market
import net.rentarex.SuffixProvider
import profile.ProfileSource
import registration.RegistrationService
import remote.RemoteApi
import remotedata.RemoteRepository
import timewindow.TimeWindowDataSource

/**
 * serviceId fixes the branch that get() takes for the life of the instance, so the provider must
 * always yield the type that this branch casts to.
 */
public class ServiceProvider(
    public val provider: qx1.i_2<*>,
    public val serviceId: Int,
) : qx1.d_2<Any?> {
    // Same as the primary constructor; the first argument is ignored.
    public constructor(tag: Any?, provider: qx1.i_2<*>, serviceId: Int) : this(provider, serviceId)

    /**
     * Nothing is cached, so each call builds a fresh object and reads the provider again.
     */
    public override fun get(): Any? {
        when (serviceId) {
            0 -> {
                return PopupEventSaver(provider.get() as PopupCommunicationsLoader)
            }
            1 -> {
                return RemoteRepository(provider.get() as RemoteApi)
            }
            2 -> {
                return o3_2(provider.get() as TooltipManager)
            }
            3 -> {
                return FeatureScopeRegistry(provider.get() as ResultDispatcher)
            }
            4 -> {
                // The ContextHolder's value is returned, not the holder itself.
                val deviceIdUtils = provider.get() as ContextHolder
                val value = deviceIdUtils.value
                android.support.v4.media.session.a_2.x(value)
                return value
            }
            5 -> {
                return SuffixProvider(provider.get() as DefaultAccountRepository)
            }
            6 -> {
                val market = provider.get() as Market
                android.support.v4.media.session.a_2.x(market)
                return market
            }
            7 -> {
                return DefaultAccountRepository(provider.get() as AccountDataSource)
            }
            8 -> {
                return ListFetcher(provider.get() as ListDataSource)
            }
            9 -> {
                return TimeWindowRepository(provider.get() as TimeWindowDataSource)
            }
            10 -> {
                return ProfileManager(provider.get() as ProfileSource)
            }
            11 -> {
                val amplitude = provider.get() as AmplitudeHolder
                val buildConfig = ScreenFactory(28)
                // Puts an AnalyticsTracker over the amplitude holder into SafeAnalyticsService,
                // together with a logger named AmplitudeAnalyticsService.
                return SafeAnalyticsService(
                    AnalyticsTracker(amplitude),
                    AppUtils.createLogger("AmplitudeAnalyticsService")
                )
            }
            12 -> {
                return LocalRepository(provider.get() as LocalDataSource)
            }
            13 -> {
                return FormatRepository(provider.get() as InstrumentDao)
            }
            14 -> {
                // Only the SecurityConfig comes from the provider; a new CryptogramProvider is
                // created on every call.
                return TalsecInterceptor(provider.get() as SecurityConfig, CryptogramProvider())
            }
            15 -> {
                return RegistrationService(provider.get() as RegistrationRepository)
            }
            16 -> {
                return StorageServices(provider.get() as KeyValueStore)
            }
            17 -> {
                return TutorialConnection(provider.get() as BenefitStatus)
            }
            else -> return DynamicDomainInterceptor(provider.get() as DomainProvider, DomainResolver())
        }
    }
}

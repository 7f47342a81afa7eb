/*
 * Reacts to profile updates and completion in a way chosen by type, with target holding what that
 * branch needs. On accept, type 1 pushes the profile id and status flags to analytics and
 * marketing, type 2 starts debug and balance coroutines in a scope, type 3 sets user id and
 * country on lazyService, and type 4 or higher launches a FlagEmitter. On complete, type 0 cancels
 * an Action's job and unregisters, type 1 clears the analytics identity, and type 2 calls into the
 * scope's context again.
 */
package app.common.events

import account5.PhoneStatus
import account5.Profile
import app.coroutines4.CoroutineBlock
import velvedex.Listener
import app.provider.FlagEmitter
import app.compose.util.AppHelpers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.solbelix.SetUserAttributeCoroutine
import app.trading6.BalanceRefreshCoroutine
import app.trading6.DebugMetaCollector
import app.trading6.ProfileScope
import app.services.AppServices
import app.events2.SettingsEvent
import app.events4.AppStartupDependencies
import app.support2.Wrapper
import java.util.Locale

class ProfileListener(
    val type: Int,
    val target: Any
) : Listener {

    /**
     * Adds itself to the wrapper's registry during construction. With type 4, accept launches a
     * FlagEmitter into scope and complete does nothing.
     */
    constructor(wrapper: Wrapper, scope: ProducerScope<*>) : this(4, scope) {
        (wrapper.registry as ProfileListenerRegistry).addListener(this)
    }

    override fun accept(value: Profile) {
        when (type) {
            0 -> Unit
            1 -> {
                val component = target as AppStartupDependencies
                val analytics = component.appAnalytics

                analytics.onName(value.id)
                analytics.onEvent(SettingsEvent(value.id, 16))
                analytics.onEvent(SettingsEvent("kyc_passed", value.isVerified().toString()))
                // Status values are lowercased with Locale.ROOT, so the reported strings do not
                // change with the device language.
                analytics.onEvent(SettingsEvent("phone_status", (value.phone.status == PhoneStatus.APPROVED).toString().lowercase(Locale.ROOT)))
                analytics.onEvent(SettingsEvent("email_status", (value.email.status == PhoneStatus.APPROVED).toString().lowercase(Locale.ROOT)))
                analytics.onEvent(SettingsEvent("poi_status", value.identityStatus.toString().lowercase(Locale.ROOT)))
                analytics.onEvent(SettingsEvent("por_status", value.addressStatus.toString().lowercase(Locale.ROOT)))
                analytics.onEvent(SettingsEvent("ep_status", (value.economicProfile == PhoneStatus.APPROVED).toString().lowercase(Locale.ROOT)))
                analytics.onEvent(SettingsEvent("info_status", value.personalInfo.toString().lowercase(Locale.ROOT)))
                analytics.onEvent(SettingsEvent("user_hash", value.email.hash))
                // A missing partnerUid is reported as an empty string rather than null.
                analytics.onEvent(SettingsEvent("agent_id", value.partnerUid ?: ""))
                analytics.onEvent(SettingsEvent("install_id", component.config.installId()))
                analytics.onEvent(SettingsEvent("fingerprint", component.fingerprint))

                val marketing = component.salesforceMarketingCloud
                marketing.send(SetUserAttributeCoroutine(marketing, value.id, null, 2))

                g22.e0_2.H(CoroutineBlock(component, value, null, 27))
            }
            2 -> {
                val scopeHolder = target as ProfileScope
                val scope = scopeHolder.scope
                // This runs before the profile check, so it happens even when no profile component
                // exists.
                g22.e0_2.m(scope.coroutineContext)
                val profile = AppHelpers.getProfileComponent()
                if (profile != null) {
                    // These refs are created fresh on each accept and shared only with this
                    // DebugMetaCollector.
                    val ref = Ref.ObjectRef<Any?>()
                    val boolRef = Ref.BooleanRef()
                    scope.launch(block = DebugMetaCollector(profile, ref, boolRef, null))
                    scope.launch(block = BalanceRefreshCoroutine(profile, null))
                }
            }
            3 -> {
                val services = target as AppServices
                val af = services.lazyService
                af.setUserId(value.id)
                val country = value.country
                // A null country is reported as "-".
                val upper = country?.uppercase(Locale.ROOT) ?: "-"
                af.setUserProperty("user.country", upper)
            }
            else -> {
                val scope = target as ProducerScope<*>
                scope.launch(block = FlagEmitter(scope, null, 4))
            }
        }
    }

    override fun complete() {
        when (type) {
            // Cancels the action's job, if there is one, before removing this listener from the
            // action's registry.
            0 -> {
                val action = target as Action
                val listener = this
                action.job?.cancel(null)
                val registry = action.registry
                registry.listeners.remove(listener)
            }
            1 -> {
                val component = target as AppStartupDependencies
                // Clears with nulls the same identity that accept type 1 set.
                component.appAnalytics.onEvent(SettingsEvent(null, 16))
                component.appAnalytics.onName(null)
            }
            2 -> {
                val scopeHolder = target as ProfileScope
                g22.e0_2.m(scopeHolder.scope.coroutineContext)
            }
            else -> Unit
        }
    }

}

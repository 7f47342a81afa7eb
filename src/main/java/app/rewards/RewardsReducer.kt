/*
 * Drives a rewards tiers screen as a reducer: reduce dispatches on the current TiersViewState
 * (error, loading or content), and each handler maps an incoming TiersAction to the next state
 * plus TiersEvent effects such as Close, RefreshRequest, Link, ActivateBenefit and analytics.
 * Loading moves to content once a TiersSuccessResult arrives, and error moves back to loading on
 * Retry. The same class also carries small unrelated interface implementations whose clone,
 * equals, hashCode and toString depend on kind. Companion helpers build partner states, dialogs
 * and fragments with bundled arguments.
 */
package app.rewards

import android.text.TextUtils

import androidx.preference.ListPreference
import androidx.preference.Preference

import activation.ActivationRepository
import activation.flow.PrepareActivationFlowForOpening

import app.account.events.ActivateBenefit
import app.account.events.AnalyticsEffect
import app.account.events.BenefitAction
import app.account.events.BenefitActionPressed
import app.account.events.BenefitPressed
import app.account.events.BenefitsScrolled
import app.account.events.ChangeCurrentTier
import app.account.events.Close
import app.account.events.DefaultScreenArgsSource
import app.account.events.ErrorState
import app.account.events.Initialize
import app.account.events.Link
import app.account.events.LoadingState
import app.account.events.AldaRioArgs
import app.account.events.RefreshRequest
import app.account.events.Refreshed
import app.account.events.Reload
import app.account.events.ResetSelection
import app.account.events.Retry
import app.account.events.SelectedBenefit
import app.account.events.ShowFailure
import app.account.events.ShowRefreshed
import app.account.events.TiersAction
import app.account.events.TiersContent
import app.account.events.TiersEvent
import app.account.events.TiersFailed
import app.account.events.TiersResult
import app.account.events.TiersSuccessResult
import app.account.events.TiersViewState

import app.analytics9.AnalyticsEvent

import app.common.events.AttributionRepository
import app.common.events.ProfileManager

import app.handlers.WebSocketClient

import com.miralio.terminal.connection.model.Order

import app.loyalty2.Deeplink
import app.loyalty2.Query

import app.network.Ping
import app.network.PingRequest
import app.network.PingResponseType

import app.premier.benefits.PremierBenefitItem

import com.miralio.features.performance.api.domain.models.BenefitType

import bundles.BundleUtils

import chart.LabelFormatter

import collectors.NetworkCollector

import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog

import config.ModeProvider

import factory.ObjectFactory

import formatting.MoneyFormatter

import io.sentry.android.core.o0_2
import io.sentry.config.a_2

import modes.DefaultMode
import modes.Mode

import network.events.NetworkEvent

import okhttp3.Cookie
import okhttp3.CookieJar
import functions.HttpUrl

import order.details.ToggleState

import partner.block.EmptyPartnerState
import partner.block.PartnerDataModel
import partner.block.PartnerInfoState
import partner.block.PartnerState

import ping.PingTask

import playback.PlaybackListener

import preferences.SummaryProvider

import obvania.FeatureVisibility

import profileinstall.ResultCallback

import push.PushSettingsRepository

import store.Reducer
import store.Return

import swipe.Direction

import app.ui4.ComposableWrapper

// kind selects which behaviour clone, equals, hashCode and toString follow.
class RewardsReducer(@JvmField val kind: Int) :
    CookieJar,
    Reducer<TiersViewState, TiersAction>,
    LabelFormatter,
    ResultCallback,
    ModeProvider,
    ObjectFactory,
    SummaryProvider,
    kotlin.coroutines.f_2,
    PingTask,
    PlaybackListener {

    // The dependencies are only required to be non-null; none of them is kept.
    constructor(
        profileManager: ProfileManager,
        activationRepository: ActivationRepository,
        pushSettingsRepository: PushSettingsRepository,
        attributionRepository: AttributionRepository,
        prepareActivationFlowForOpening: PrepareActivationFlowForOpening
    ) : this(8)

    /**
     * Reports DefaultMode whatever the kind is.
     */
    override fun mode(): Mode {
        return DefaultMode
    }

    /**
     * The value is ignored, and the other empty lifecycle callbacks in this class likewise do
     * nothing.
     */
    override fun onUpdate(value: ComposableWrapper) {}

    override fun onStart() {}

    /**
     * Only kind 1 supports cloning, and then it returns this same instance rather than a copy;
     * every other kind throws CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        return when (kind) {
            1 -> this
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Uses Float.toString with no rounding or locale formatting, so 2.5f becomes "2.5" and 3f
     * becomes "3.0".
     */
    override fun formatLabel(value: Float): String {
        return value.toString()
    }

    /**
     * Each call returns a fresh NetworkCollector; nothing is cached on this instance.
     */
    override fun create(): Any {
        return NetworkCollector()
    }

    /**
     * With kind 1 this is true only for null or this same instance; other kinds fall back to
     * identity equality from Any, since the class extends no other class.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            1 -> other == null || other === this
            else -> super.equals(other)
        }
    }

    /**
     * The cast requires a ListPreference, and any other Preference type fails with
     * ClassCastException. A null or empty entry shows the not_set string instead, so an unselected
     * list never shows a blank summary.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.context.getString(R.string.not_set)
        }
        return listPreference.entry
    }

    /**
     * Maps the profile-install result code to its constant name, and codes not listed get an empty
     * string.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only failures are logged.
        if (code != 6 && code != 7 && code != 8) {
            // Codes 6, 7 and 8 (profile not found, IO exception and parse exception) continue to
            // the log call; for example, code 1 returns here silently.
            return
        }
        // data is cast to Throwable?, so for the logged codes it must be a Throwable or null, or
        // the cast throws.
        o0_2.d("ProfileInstaller", message, data as Throwable?)
    }

    /**
     * The when has no else branch, so it must cover every TiersViewState subtype. Adding a new
     * state type stops compilation until a handler is added here.
     */
    override fun reduce(state: TiersViewState, action: TiersAction): Return<TiersViewState, TiersEvent> {
        return when (state) {
            is ErrorState -> state.handleAction(action)
            is LoadingState -> state.handleAction(action)
            is TiersContent -> state.handleAction(action)
        }
    }

    /**
     * From the error state, Initialize emits Close and keeps the state. Retry switches to a new
     * LoadingState with the same args and requests a refresh with true, and any other action
     * leaves the state unchanged with no events.
     */
    private fun ErrorState.handleAction(action: TiersAction): Return<TiersViewState, TiersEvent> {
        return when (action) {
            Initialize -> a_2.k0(this@handleAction, arrayOf(Close))
            Retry -> a_2.k0(LoadingState(args), arrayOf(RefreshRequest(true)))
            else -> a_2.j0(this@handleAction, emptyList())
        }
    }

    /**
     * While loading, DefaultScreenArgsSource keeps the state and asks for a refresh with false.
     * Reload drops to ErrorState with the same args and no event, and a success result builds the
     * content state.
     */
    private fun LoadingState.handleAction(action: TiersAction): Return<TiersViewState, TiersEvent> {
        return when (action) {
            DefaultScreenArgsSource -> a_2.k0(this@handleAction, arrayOf(RefreshRequest(false)))
            Reload -> a_2.j0(ErrorState(args), emptyList())
            is TiersSuccessResult -> {
                // Picks the first tier to show: the current tier when there is no next tier,
                // otherwise the next tier only if args.showNextTier is set. For example, with
                // current Silver and next Gold, showNextTier true gives Gold; with no next tier it
                // is Silver whatever the flag.
                val tier = action.loyalty.run {
                    val nextTier = getNextTier() ?: return@run getCurrentTier()
                    if (args.showNextTier) nextTier else getCurrentTier()
                }
                // selectedTierId and requestTierId both start as the chosen tier, no benefit is
                // selected and the scroll flag is cleared. One analytics effect records the tier
                // that was opened.
                a_2.k0(
                    TiersContent(
                        loyalty = action.loyalty,
                        selectedTierId = tier.id,
                        currentDate = action.currentDate,
                        requestTierId = tier.id,
                        selectedBenefit = null,
                        benefitsScrolledEvent = false
                    ),
                    arrayOf(
                        AnalyticsEffect(
                            AnalyticsEvent(
                                loyalty = action.loyalty,
                                tier = tier,
                                currentDate = action.currentDate
                            )
                        )
                    )
                )
            }
            Initialize -> a_2.k0(this@handleAction, arrayOf(Close))
            else -> a_2.j0(this@handleAction, emptyList())
        }
    }

    /**
     * Copies the content fields into locals so the branches can use them and so selectedBenefit
     * can be smart-cast after its null check below.
     */
    private fun TiersContent.handleAction(action: TiersAction): Return<TiersViewState, TiersEvent> {
        val selectedBenefit = selectedBenefit
        val currentDate = currentDate
        val selectedTierId = selectedTierId
        val loyalty = loyalty

        // DefaultScreenArgsSource keeps the state and only re-sends the tier-view analytics for
        // the selected tier. Reload discards the content and goes to ErrorState with
        // AldaRioArgs(false), not the earlier args.
        return when (action) {
            is DefaultScreenArgsSource -> a_2.k0(
                this@handleAction,
                arrayOf(
                    AnalyticsEffect(
                        AnalyticsEvent(
                            loyalty = loyalty,
                            tier = loyalty.getTierById(selectedTierId),
                            currentDate = currentDate
                        )
                    )
                )
            )
            is TiersResult -> when (action) {
                is Reload -> a_2.j0(ErrorState(AldaRioArgs(false)), emptyList())
                is TiersSuccessResult -> {
                    // A success result replaces only loyalty and keeps the selected tier, benefit
                    // and scroll flag, with no event. Refreshed and TiersFailed instead clear the
                    // selected benefit and emit ShowRefreshed or ShowFailure.
                    val newContent = copy(loyalty = action.loyalty)
                    a_2.j0(newContent, emptyList())
                }
                is Refreshed -> a_2.k0(copy(selectedBenefit = null), arrayOf(ShowRefreshed))
                is TiersFailed -> a_2.k0(copy(selectedBenefit = null), arrayOf(ShowFailure))
            }
            is BenefitAction -> when (action) {
                is Initialize -> a_2.k0(this@handleAction, arrayOf(Close))
                is ChangeCurrentTier -> {
                    val tierId = action.tierId
                    val tiers = loyalty.tiers
                    // Positions in the tier list decide whether a swipe happened and in which
                    // direction; indexOfFirst gives -1 when an id is absent.
                    val currentId = tiers.indexOfFirst { it.id == selectedTierId }
                    val nextId = tiers.indexOfFirst { it.id == tierId }
                    // The new selection is applied even when the id is missing from the list or
                    // equals the current one; in those cases only the analytics are skipped.
                    val newContent = copy(selectedTierId = tierId)

                    // Example: with tiers [A, B, C], selected A and target C, the indices are 0
                    // and 2, so direction is FORWARD. Two effects are emitted: the swipe event and
                    // the tier-view event for C.
                    if (currentId != -1 && nextId != -1 && currentId != nextId) {
                        val newTier = tiers[nextId]
                        val direction = if (currentId < nextId) Direction.FORWARD else Direction.BACK
                        a_2.k0(
                            newContent,
                            arrayOf(
                                AnalyticsEffect(
                                    AnalyticsEvent(
                                        type = "exd_rewards_tiers_swipe",
                                        params = mapOf("tier" to newTier.id, "direction" to direction.type)
                                    )
                                ),
                                AnalyticsEffect(
                                    AnalyticsEvent(
                                        loyalty = loyalty,
                                        tier = newTier,
                                        currentDate = currentDate
                                    )
                                )
                            )
                        )
                    } else {
                        a_2.j0(newContent, emptyList())
                    }
                }
                is BenefitActionPressed -> {
                    // While the selected benefit is activating, further action presses leave the
                    // state and events unchanged.
                    if (selectedBenefit != null && selectedBenefit.isActivating) {
                        a_2.j0(this@handleAction, emptyList())
                    } else {
                        // The benefit is looked up by action.benefitId in the client's current
                        // tier, not in the selected tier.
                        val currentTier = loyalty.getCurrentTier()
                        val benefit = currentTier.getBenefit(action.benefitId)
                        // The analytics action parameter follows the benefit's action kind: link
                        // for Deeplink, request for Query and unknown for null.
                        val event = AnalyticsEvent(
                            type = "exd_rewards_benefit_details_clicked",
                            params = mapOf(
                                "client_tier" to currentTier.id,
                                "mechanic" to benefit.mechanic,
                                "action" to when (benefit.fullDescription.action) {
                                    is Deeplink -> "link"
                                    is Query -> "request"
                                    null -> "unknown"
                                }
                            )
                        )
                        // A deeplink clears the selection and emits Link with its url. A query
                        // marks the selected benefit as activating (it stays null if nothing is
                        // selected) and emits ActivateBenefit. With no action, the state is kept
                        // and the analytics event built above is not sent.
                        when (val benefitAction = benefit.fullDescription.action) {
                            is Deeplink -> a_2.k0(
                                copy(selectedBenefit = null),
                                arrayOf<TiersEvent>(
                                    AnalyticsEffect(event),
                                    Link(benefitAction.url)
                                )
                            )

                            is Query -> a_2.k0(
                                copy(
                                    selectedBenefit = selectedBenefit?.copy(isActivating = true)
                                ),
                                arrayOf<TiersEvent>(
                                    AnalyticsEffect(event),
                                    ActivateBenefit(benefit.id)
                                )
                            )

                            else -> a_2.j0(this@handleAction, emptyList())
                        }
                    }
                }
                is ResetSelection -> a_2.j0(copy(selectedBenefit = null), emptyList())
                is BenefitPressed -> {
                    val tierId = action.tierId
                    val currentTier = loyalty.getCurrentTier()
                    val tier = loyalty.getTierById(tierId)
                    val status = loyalty.getTierStatus(tier)
                    val benefitId = action.benefitId
                    val benefit = tier.getBenefit(benefitId)
                    // Takes the first tier, in list order, whose copy of this benefit is enabled;
                    // if none is enabled, the pressed tier is used. That tier's status becomes
                    // benefit_status.
                    val firstNotCurrentAvailableBenefitTier = loyalty.tiers
                        .firstOrNull { it.findBenefit(benefitId)?.isEnabled() == true }
                    val benefitAvailabilityTier = firstNotCurrentAvailableBenefitTier ?: tier
                    // benefit_state comes from the client's current tier when that tier has the
                    // benefit, and otherwise from the pressed tier's benefit.
                    val currentTierBenefit = currentTier.findBenefit(benefitId)
                    val benefitAvailabilityTierBenefit = currentTierBenefit ?: benefit
                    // The pressed benefit is stored with isActivating false, the flag that the
                    // BenefitActionPressed guard reads.
                    a_2.k0(
                        copy(selectedBenefit = SelectedBenefit(tierId, benefitId, false)),
                        arrayOf(
                            AnalyticsEffect(
                                AnalyticsEvent(
                                    type = "exd_rewards_benefit_clicked",
                                    params = mapOf(
                                        "mechanic" to benefit.mechanic,
                                        "tier_visited" to tier.id,
                                        "client_tier" to currentTier.id,
                                        "tier_status" to if (status.isAvailable()) "available" else "locked",
                                        "benefit_status" to if (loyalty.getTierStatus(benefitAvailabilityTier).isAvailable()) "available" else "locked",
                                        "benefit_state" to benefitAvailabilityTierBenefit.state
                                    )
                                )
                            )
                        )
                    )
                }
                is Retry -> a_2.k0(this@handleAction, arrayOf(RefreshRequest(true)))
                is BenefitsScrolled -> {
                    // The scroll analytics event is sent at most once per content state. Once
                    // benefitsScrolledEvent is set, copies keep it set, so later scrolls change
                    // nothing until a loading success builds a new TiersContent.
                    if (benefitsScrolledEvent) a_2.j0(this@handleAction, emptyList()) else {
                        val newContent = copy(benefitsScrolledEvent = true)
                        a_2.k0(
                            newContent,
                            arrayOf(
                                AnalyticsEffect(
                                    AnalyticsEvent(
                                        type = "exd_rewards_benefits_scroll",
                                        params = mapOf(
                                            "tier_visited" to selectedTierId,
                                            "client_tier" to loyalty.getCurrentTier().id
                                        )
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 1 hashes to 0, consistent with its equals; other kinds use the identity hash from Any.
     */
    override fun hashCode(): Int {
        return when (kind) {
            1 -> 0
            else -> super.hashCode()
        }
    }

    /**
     * Each call builds a new PingRequest stamped with System.currentTimeMillis and takes the
     * response type from a new PingResponseType.
     */
    override suspend fun sendPing(client: WebSocketClient) {
        val request = PingRequest(Ping(System.currentTimeMillis()))
        val type = PingResponseType().type
        client.request(request, type, false)
    }

    /**
     * Every network event is answered with Unit, and nothing is recorded.
     */
    override fun handle(event: NetworkEvent): Any {
        return Unit
    }

    /**
     * Cookies from responses are discarded and loadForRequest below returns an empty list, so this
     * jar never attaches a cookie to a request.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    override fun onStop() {}

    override fun onRelease() {}

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    /**
     * Kind 1 yields the literal text null and kind 24 a fixed name; other kinds use the default
     * class-and-hash form.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "null"
            24 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Shared, mutable and nullable; nothing in this class assigns it.
         */
        @JvmField
        var instance: RewardsReducer? = null

        @JvmStatic
        fun createPartnerState(data: PartnerDataModel): PartnerState {
            val partner = data.partner
            val count = partner.count
            val secondaryAmount = partner.secondaryAmount
            val primaryAmount = partner.primaryAmount
            // A count of 0 gives EmptyPartnerState. Otherwise both amounts are formatted with
            // their own currency and the count is shown as text, so 3 becomes "3".
            if (count == 0) {
                return EmptyPartnerState(data)
            }
            return PartnerInfoState(
                data,
                MoneyFormatter.format(primaryAmount.value, primaryAmount.currency),
                MoneyFormatter.format(secondaryAmount.value, secondaryAmount.currency),
                partner.count.toString()
            )
        }

        @JvmStatic
        fun newClosedOrderDialog(order: Order, primaryToggle: Boolean, secondaryToggle: Boolean): ClosedOrderDialog {
            val dialog = ClosedOrderDialog()
            // The order and both toggles are stored in the bundle, with the toggles packed into
            // one ToggleState under params.
            dialog.arguments = BundleUtils.bundleOf(
                "order" to order,
                "params" to ToggleState(primaryToggle, secondaryToggle)
            )
            return dialog
        }

        @JvmStatic
        fun takeIfVisible(item: PremierBenefitItem?, visibility: FeatureVisibility): PremierBenefitItem? {
            // The item is returned only when the feature is visible and null otherwise; a null
            // item stays null either way.
            if (visibility.isVisible()) {
                return item
            }
            return null
        }

        @JvmStatic
        fun newProfileTradingSavingsFlowFragment(benefitType: BenefitType): ProfileTradingSavingsFlowFragment {
            val fragment = ProfileTradingSavingsFlowFragment()
            // The benefit type is the fragment's only argument, stored under KEY_BENEFIT_TYPE.
            fragment.arguments = BundleUtils.bundleOf("KEY_BENEFIT_TYPE" to benefitType)
            return fragment
        }
    }
}

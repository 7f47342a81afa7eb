/*
 * Fetches account statuses from the API and turns them into a ValriRo, through a loader built with
 * ComposeUtils.createRequest. The loader runs in its own job scope on the computation dispatcher,
 * with an error handler tagged for this instance. Protection features go through the mapper, while
 * the swap-free and HMR fields are decoded here. Callers use refresh, which sets the loader's
 * loading flag and then waits for its value.
 */
package app.pricealerts.usecase

import a00.SwapFreeAdminFeeStatus
import a00.SwapFreeLevel
import a00.SwapFreeUnknown
import account.create.CreateAccountErrorHandler
import account.query.ComposeUtils
import app.featureflags2.FeatureStateMapper
import app.flow13.CoroutineDispatchers
import app.performance.conditions.HmrStatus
import app.performance.conditions.ValriRo
import app.remote.api.BenefitsApi
import app.settings.Status2
import app.ui.order.AppUtils
import g22.CoroutineLauncher

class RemoteConfigSource internal constructor(
    private val api: BenefitsApi,
    private val mapper: FeatureStateMapper,
    dispatchers: CoroutineDispatchers
) {

    private val restLoader = ComposeUtils.createRequest<ValriRo>(
        scope = CoroutineLauncher.scopeOf(
            CoroutineLauncher.createJob() +
                    dispatchers.computationDispatcher() +
                    CreateAccountErrorHandler(AppUtils.createTag(this))
        )
    ) { _, _ ->
        val response = api.getStatuses().data
        ValriRo(
            cymeNexProtection = mapper.toFeatureState(response.cymeNexProtection()),
            negativeBalanceProtection = mapper.toFeatureState(response.negativeBalanceProtection()),
            swapFreeStatus = when (response.swapFree()?.type()) {
                // A missing swap-free type maps to SwapFreeUnknown. DISABLED and ENABLED set only
                // the admin-fee flag, while LEVEL and PERCENT both carry the numeric level.
                null -> SwapFreeUnknown
                Status2.SwapFreeType.DISABLED -> SwapFreeAdminFeeStatus(hasAdminFee = false)
                Status2.SwapFreeType.ENABLED -> SwapFreeAdminFeeStatus(hasAdminFee = true)
                Status2.SwapFreeType.LEVEL, Status2.SwapFreeType.PERCENT -> SwapFreeLevel(response.swapFree()!!.level())
            },
            marginCallCymeNexLevels = mapper.toFeatureState(response.gapLevelProtection()),
            stopLossAndTakeProfitLevels = mapper.toFeatureState(response.zeroStopLevels()),
            hmrStatus = response.hmrStatus().let { hmr ->
                if (hmr != null && hmr.isVisible()) {
                    // This branch runs only for a non-null, visible status. Any mode other than
                    // exactly "free" or "extended" maps to Unknown.
                    when (hmr.mode()) {
                        "free" -> HmrStatus.Free
                        "extended" -> HmrStatus.Extended
                        else -> HmrStatus.Unknown
                    }
                } else {
                    HmrStatus.Hidden
                }
            }
        )
    }

    suspend fun refresh(isRefresh: Boolean): ValriRo {
        // The loading flag is set from isRefresh before awaiting, so each call passes its refresh
        // choice to the loader.
        ComposeUtils.setLoadingFlag(restLoader, isRefresh)
        return restLoader.awaitValue()
    }
}

/*
 * Decorates another LoyaltyApi so that selected calls run inside a reporter's measure block while
 * the rest are forwarded unchanged. Transfer and summary build a reporter on the spot with team,
 * element and event names. The next reward, available reward, trading allocation and cashback
 * lists instead use a reporter that metricFor picks by ClosedOrderDetailsType. In every case the
 * wrapped api makes the request, and its result is what the override returns.
 */
package app.loyalty

import app.exd.CommunicationResponse
import app.exd.ExdOnboardingResponse
import app.exd.ExdSummaryResponse
import exd.storage.StoredCommunication
import optin.split.OptInSplitRequestDto
import retrofit2.Response
import rewards.analytics.TransactionAnalytics
import transactions.ClosedOrderDetailsType

class MetricLoyaltyApi(
    private val metricFactory: TransactionAnalytics,
    private val api: LoyaltyApi,
) : LoyaltyApi {

    override suspend fun transfer(request: LoyaltyApi.TransferRequest, idempotencyKey: String): Response<Unit> {
        // Inside apply, metric refers to the reporter's own metric property and not to the val
        // being declared, and these names must be set before build() runs.
        val metric = metricFactory.metricFactory.createReporter().apply {
            metric.team = "CE"
            metric.elementName = "EXD Transfer"
            metric.eventName = "exd_transfer"
        }.build()

        return metric.measure { api.transfer(request, idempotencyKey) }
    }

    /**
     * Each list picks its reporter by type, so a new list endpoint needs its own
     * ClosedOrderDetailsType to be measured the same way.
     */
    override suspend fun getNextRewards(limit: Int, cursor: String?) = metricFactory.metricFor(ClosedOrderDetailsType.NextReward).measure { api.getNextRewards(limit, cursor) }

    override suspend fun getAvailableRewards(
        limit: Int,
        cursor: String?,
    ) = metricFactory.metricFor(ClosedOrderDetailsType.AvailableReward).measure { api.getAvailableRewards(limit, cursor) }

    override suspend fun getTradingAllocations(
        limit: Int,
        cursor: String?,
    ) = metricFactory.metricFor(ClosedOrderDetailsType.TradingAllocation).measure { api.getTradingAllocations(limit, cursor) }

    /**
     * This list is forwarded directly, with no reporter, unlike the other transaction lists.
     */
    override suspend fun getLastTransactions(limit: Int, cursor: String?) = api.getLastTransactions(limit, cursor)

    override suspend fun getCashbackTransactions(
        limit: Int,
        cursor: String?,
        formatsView: String,
    ) = metricFactory.metricFor(ClosedOrderDetailsType.Cashback).measure { api.getCashbackTransactions(limit, cursor, formatsView) }

    /**
     * Accounts, limits, assigned accounts and lifetime savings are passed straight through, so the
     * wrapped api's exception on a non-2xx status reaches the caller unchanged.
     */
    override suspend fun getAccounts() = api.getAccounts()

    override suspend fun getLimits() = api.getLimits()

    override suspend fun getAssignedAccounts(accountNumber: Long?) = api.getAssignedAccounts(accountNumber)

    override suspend fun getLifetimeSavings() = api.getLifetimeSavings()

    override suspend fun getSummary(): Response<ExdSummaryResponse> {
        val metric = metricFactory.metricFactory.createReporter()
            .apply {
                metric.team = "CE"
                metric.elementName = "EXD Summary"
                metric.eventName = "exd_summary_request"
            }.build()

        return metric.measure { api.getSummary() }
    }

    override suspend fun getKycStatus(): Response<LoyaltyApi.KYCStatus> = api.getKycStatus()

    override suspend fun getOnboardingPages(): Response<ExdOnboardingResponse> = api.getOnboardingPages()

    override suspend fun splitOptIn(body: OptInSplitRequestDto): Response<Unit> = api.splitOptIn(body)

    override suspend fun saveCommunications(
        page: String,
        storedCommunications: List<StoredCommunication>,
    ): Response<List<CommunicationResponse>> = api.saveCommunications(page, storedCommunications)

    override suspend fun optInCampaign(campaignId: String, body: Map<String, String>) {
        api.optInCampaign(campaignId, body)
    }

    override suspend fun loginTransfer(request: LoyaltyApi.LoginTransferRequest, idempotencyKey: String): Response<Unit> = api.loginTransfer(request, idempotencyKey)

    override suspend fun claimBenefit(benefitId: String): Response<Unit> = api.claimBenefit(benefitId)
}

/*
 * Turns SwapApi responses into account models: a protection summary and paged batches of order or
 * position records. Each suspend method makes one API call and sends the version as location, or
 * "0" when it is null. It then maps the response's data field into a domain type. No state is kept
 * between calls, so the caller must pass each batch's returned cursor into its next request.
 * Records in a batch get an identifier built from the request cursor and the item's index within
 * the page.
 */
package app.benefits.data

import app.account.benefits.Benefit
import app.account.benefits.EventBatch
import app.account.benefits.OrderRecord
import app.account.benefits.PositionRecord
import app.account.benefits.ProtectionSettings
import benefits.BenefitsSource
import performance.SwapApi

class BenefitsRepository(
    val api: SwapApi,
) : BenefitsSource {

    suspend fun fetchSummary(
        version: String?,
    ): ProtectionSettings {

        val remote =
            api.getBenefits(
                location = version ?: "0",
                userId = 0,
            )

        val data = remote.data

        // All three benefits copy totalUsd and totalRatio unchanged, while a null totalTimes
        // becomes 0 cases, so the case count is never null.
        return ProtectionSettings(

            swap =
                Benefit(
                    total =
                        data.swap.totalUsd,

                    ratio =
                        data.swap.totalRatio,

                    cases =
                        data.swap.totalTimes ?: 0,
                ),

            negativeBalance =
                Benefit(
                    total =
                        data.nullCompensations.totalUsd,

                    ratio =
                        data.nullCompensations.totalRatio,

                    cases =
                        data.nullCompensations.totalTimes ?: 0,
                ),

            cymeNex =
                Benefit(
                    total =
                        data.mpso.totalUsd,

                    ratio =
                        data.mpso.totalRatio,

                    cases =
                        data.mpso.totalTimes ?: 0,
                ),

            enableSwap =
                data.nullCompEnabled,

            enableCymeNex =
                data.mpsoEnabled,
        )
    }

    suspend fun fetchEventsByPage(
        version: String?,
        page: Int,
        cursor: Long?,
    ): EventBatch {

        val remote =
            api.loadNcActions(
                location = version ?: "0",
                userId = page,
                cursor = cursor,
            )

        val data = remote.data

        // The returned cursor is nextPageCursor from the response and is meant for the next call.
        // Each record's time field joins the request cursor with the item index: cursor 1200 and
        // the third item give "1200#2", and a null cursor gives "first_page#0". Identifiers
        // therefore repeat if the same page is fetched twice.
        return EventBatch(

            cursor = data.nextPageCursor,

            records =
                data.events.mapIndexed { i, item ->
                    OrderRecord(
                        symbol = item.login,
                        date = item.server,
                        time = "${(cursor?.toString() ?: "first_page")}#$i",
                        description = item.time,
                        amount = item.value,
                    )
                },
        )
    }

    suspend fun fetchEventsByToken(
        version: String?,
        snapshotId: Int,
        frameToken: String?,
    ): EventBatch {

        val remote =
            api.getSwapFreeHistory(
                location = version ?: "0",
                userId = snapshotId,
                cursor = frameToken,
            )

        val data = remote.data

        // Each ticket is the request token plus the item index, so token "abc" gives "abc#0",
        // "abc#1", and so on. A null token gives "first_page#0". The response's nextPageCursor is
        // returned for the following request.
        return EventBatch(

            cursor = data.nextPageCursor,

            records =
                data.records.mapIndexed { i, value ->
                    PositionRecord(
                        ticket = "${(frameToken ?: "first_page")}#$i",
                        symbol = value.login,
                        date = value.serverType,
                        time = value.date,
                        description = value.symbol,
                        amount = value.unchargedSwap,
                    )
                },
        )
    }
}

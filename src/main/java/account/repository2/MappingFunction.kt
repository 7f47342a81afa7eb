/*
 * Gathers many small conversions and predicates used as steps in the account pipelines, and the
 * kind given at construction selects one of them. Each branch casts its input to the type it
 * needs, so the caller must pair the kind with the item that flows in, or a ClassCastException
 * follows. The results include domain models, counts, Booleans used by FragmentCallback.test, and
 * log-style strings. FragmentCallback calls invoke from apply or test.
 */
package account.repository2

import account5.Account2
import account5.Verification
import account.query.AccountMappers
import account4.AccountModel
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.terminal.connection.utils.DataConstants
import accounts.AccountOrder
import app.attributes.TicketStatus
import app.entity.AccountEntity
import app.entity.mapping.EntityMappers
import app.equity.BackendApi
import app.instrument.Quote
import app.mapping.ModelMapper
import app.network.ApiResponse
import io.sentry.config.a_2
import kotlin.jvm.functions.Function1
import util.optional.Optional2

// Holds several small mappings; kind selects which one invoke applies.
class MappingFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The repository argument is discarded, and only kind is kept.
     */
    constructor(repository: AccountRepository, kind: Int) : this(kind)

    /**
     * Any kind not listed here, such as 29 or -1, reaches else and needs an AccountOrder input.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> ModelMapper.toServerInfo(o as BackendApi.ExternalServer)
            1 -> EntityMappers.toOrderModel(o as AccountEntity)
            2 -> AccountMappers.toDomainModel(o as Account2)
            3 -> AccountMappers.toDomainModel(o as Account2)
            4 -> AccountMappers.toDomainModel(o as Account2)
            5 -> AccountRepository.toAccountListFromDb(o as List<Account2?>)
            // This yields true when the content is non-null, so an empty Optional2 gives false.
            6 -> (o as Optional2<*>).content != null
            7 -> (o as List<BackendApi.ExternalServer>).map { ModelMapper.toServerInfo(it) }
            8 -> {
                val optional = o as Optional2<*>
                optional.value
            }
            9 -> EntityMappers.toOrderModel(o as AccountEntity)
            // The cast is to a nullable List, so a null result passes through instead of throwing.
            10 -> a_2.d0(o as ApiResponse<*>) as List<*>?
            11 -> 1
            12 -> (o as BackendApi.DataEnvelope).payload()
            // The count covers only entities that are not hidden. For example, four entities with
            // one hidden give 3, and an empty list gives 0.
            13 -> (o as List<AccountEntity>).count { !it.isHidden }
            14 -> (o as List<BackendApi.ExternalServer>).map { ModelMapper.toServerInfo(it) }
            15 -> EntityMappers.toOrderModel(o as AccountEntity)
            16 -> (o as Account2).isHidden
            17 -> (o as Account2).status == AccountStatus.Active
            18 -> AccountMappers.toDomainModel(o as Account2)
            19 -> Verification((o as BackendApi.VerificationEnvelope).payload())
            20 -> {
                val quote = o as Quote
                val instrumentName = quote.instrumentName
                val bid = quote.bid
                val ask = quote.ask
                "{instrument:$instrumentName  requested_bid:$bid  requested_ask:$ask}"
            }
            21 -> {
                val status = o as TicketStatus
                val ticketId = status.ticketId
                val statusCode = status.status
                // Only MT_RET_REQUEST_DONE reads as success. Any other code is shown in brackets,
                // e.g. 10006 gives "failed [10006]".
                val statusText = if (statusCode == DataConstants.MT_RET_REQUEST_DONE) "success" else "failed [$statusCode]"
                "{ticket: $ticketId, result: $statusText}"
            }
            22 -> {
                val quote = o as Quote
                val instrumentName = quote.instrumentName
                val bid = quote.bid
                val ask = quote.ask
                "{instrument:$instrumentName requested_bid:$bid requested_ask:$ask}"
            }
            // Kind 23 negates isReal, while kind 27 returns the flag directly for an order's
            // account.
            23 -> !(o as AccountModel).isReal
            24 -> (o as AccountModel).hasStatus(AccountStatus.Active)
            25 -> !(o as AccountModel).isHidden
            // This is true for an archived or hidden account. After the cast on the left, Kotlin
            // smart-casts o, so the right side reads accountModel without a second cast.
            26 -> (o as AccountOrder).accountModel.hasStatus(AccountStatus.Archived) || o.accountModel.isHidden
            27 -> (o as AccountOrder).accountModel.isReal
            28 -> (o as AccountOrder).accountModel.hasStatus(AccountStatus.Active)
            else -> !(o as AccountOrder).accountModel.isHidden
        }
    }
}

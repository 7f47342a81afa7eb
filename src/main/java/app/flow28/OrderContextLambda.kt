/*
 * Runs one of two suspend bodies chosen by caseIndex, casting the untyped context, input and
 * incoming value to the types that branch needs and forwarding a flow into the collector. Case 0
 * is invoked per account emission inside transformLatest in OrderQuoteLambda, so each new value
 * cancels the running profit combination.
 */
package app.flow28

import account4.AccountModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import collectors.RepositoryCollector
import flowutil.FlowFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import terminal.layers.LayerRepository
import com.miralio.terminal.connection.model.Order
import account5.Profile
import profit.ProfitCombiner
import profitcalc.OrderProfitBlock
import storage.IndicatorQueryCallable

class OrderContextLambda(
    private val context: Any?,
    private val input: Any?,
    private val caseIndex: Int,
) {
    /**
     * context, input and value must have the types cast in the chosen branch, otherwise the cast
     * throws ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val accounts = value as AccountModel
                val services = context as TradingContext
                val orders = input as List<Order>
                val balanceFlow = services.calculator.source.observe()
                val profitFlow = FlowFactory.create(OrderProfitBlock(services, orders, null, 20))

                // combine waits until both the balance and profit flows have emitted once, then
                // recomputes through ProfitCombiner whenever either changes.
                collector.emitAll(combine(balanceFlow, profitFlow, ProfitCombiner(orders, accounts, null, 1)))

            }

            else -> {
                val database = context as LayerRepository
                val account = value as Profile
                val symbol = input as String

                val storage = database.storage
                // The query has two placeholders, so bind index 1 takes the symbol and index 2 the
                // profile id.
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM indicators WHERE symbol = ? AND profile = ?", 2)
                statement.bindString(1, symbol)
                statement.bindString(2, account.id)
                // Room re-runs the callable each time the indicators table is invalidated, so new
                // rows follow every write; false keeps the query outside a transaction.
                val query = CoroutinesRoom.createFlow(
                    storage.db,
                    false,
                    arrayOf("indicators"),
                    IndicatorQueryCallable(storage, statement, 1)
                )

                // Rows are passed on through the repository's collector
                query.collect(RepositoryCollector(collector, database, 6))

            }
        }
        return Unit
    }
}

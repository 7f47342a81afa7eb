/*
 * Loads one item of a fixed closed-order details type on the injected dispatcher, and answers
 * every check with null.
 */
package app.effects2

import app.compose3.BaseVerifier
import app.compose3.CheckEntry
import app.compose3.DecoderHelper
import app.exd2.TransactionPageLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import transactions.ClosedOrderDetailsType

class NewsEffectHandler(
    private val dispatcher: CoroutineDispatcher,
    private val type: ClosedOrderDetailsType,
    private val repository: TransactionPageLoader

) : BaseVerifier() {

    override suspend fun load(decoderHelper: DecoderHelper): Any? = withContext(dispatcher) {
        // The loader gets a reference to decodedData, not a value read here.
        repository.loadItem(type, decoderHelper::decodedData)
    }

    override fun check(state: CheckEntry): Any? = null
}

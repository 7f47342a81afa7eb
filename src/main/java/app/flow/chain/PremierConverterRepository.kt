/*
 * Loads premier lots from the service and turns each of the three tiers into position items with
 * the same mapper.
 */
package app.flow.chain

import app.di5.StorageHolder
import lots.PremierLots
import ui.support.OptionsFlowFactory

internal class PremierConverterRepository(
    private val converterPremierService: ConverterPremierService,
    private val premierConverterMapper: OptionsFlowFactory,
    private val selectedCurrencyPairStorage: StorageHolder,
) {

    /**
     * The mapper is brought in as a receiver so that its toPositionItems extension applies to each
     * tier. Errors thrown by getLots are not caught and reach the caller.
     */
    suspend fun getConverterData(): PremierLots {
        val response = converterPremierService.getLots()
        return PremierLots(
            premierPreferred = with(premierConverterMapper) { response.premierPreferred.toPositionItems() },
            premierElite = with(premierConverterMapper) { response.premierElite.toPositionItems() },
            premierSignature = with(premierConverterMapper) { response.premierSignature.toPositionItems() })
    }
}

/*
 * Loaded state of a Source: the account plus one or two measurement models, sorted and totalled
 * once when the object is built.
 */
package app.benefit

import account4.AccountModel
import app.sort.comparators.ItemComparator

data class BenefitsDataModel(
    private val account: AccountModel?,
    val swapModel: SwapFreeModel?,
    val nbpModel: SimpleModel
) : Source {
    val models = listOfNotNull(swapModel, nbpModel).sortedWith(ItemComparator(23))
    /**
     * Sums each model's orderId, which both model types take from their benefit's weight.
     */
    val totalAmount = models.sumOf { it.orderId }

    override fun getAccount(): AccountModel? {
        return this.account
    }
}

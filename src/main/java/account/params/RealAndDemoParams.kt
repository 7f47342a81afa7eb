/*
 * Pairs real and demo account parameters with an optional agent id; the demo deposit defaults to
 * 10000.0 and standardPlus to true, and toString lists all five fields.
 */
package account.params

data class RealAndDemoParams(
        val realParams: AccountParams,
        val demoParams: AccountParams,
        val agentId: String?,
        val demoDeposit: Double = 10000.0,
        val standardPlus: Boolean = true
) {
    override fun toString(): String =
            "Params(realParams=$realParams, demoParams=$demoParams, agentId=$agentId, " +
                    "demoDeposit=$demoDeposit, standardPlus=$standardPlus)"
}

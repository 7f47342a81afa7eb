/*
 * Partner state that carries preformatted balance, total and referrals text alongside the shared
 * partner data.
 */
package partner.block

data class PartnerInfoState(
    override val data: PartnerDataModel,
    val balance: String,
    val total: String,
    val referrals: String,
) : PartnerState {

    override fun toString(): String =
        "Info(data=$data, balance=$balance, total=$total, referrals=$referrals)"
}

/*
 * Pairs a partner with an optional account, and toString prints both under a short label.
 */
package partner.block

import com.miralio.android.pa.api.model.Account
import account5.Partner

data class PartnerDataModel(
    val partner: Partner,
    val account: Account?,
) {

    override fun toString(): String = "DataModel(partner=$partner, account=$account)"
}

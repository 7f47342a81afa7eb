/*
 * Pairs the deposit and PremierTV requirements that apply to one status tier.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

class PremierStatusDetails(
        status: PremierStatus,
        val deposit: PremierDeposit,
        val tv: PremierTV
) : Serializable

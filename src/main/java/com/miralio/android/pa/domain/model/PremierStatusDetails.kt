/*
 * Pairs the deposit and TV threshold records for one tier, Serializable.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

class PremierStatusDetails(
    status: PremierStatus,
    val deposit: PremierDeposit,
    val tv: PremierTV
) : Serializable

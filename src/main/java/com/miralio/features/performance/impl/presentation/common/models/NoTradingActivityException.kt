/*
 * A plain exception with a fixed message that also carries a non-null account.
 */
package com.miralio.features.performance.impl.presentation.common.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal class NoTradingActivityException(
    val account: AccountModel,
) : Exception("No trading activity")

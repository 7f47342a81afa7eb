/*
 * Pairs a partner with one of its accounts, possibly none.
 */
package com.miralio.android.pa.presentation.profile.partner

import com.miralio.android.pa.api.model.Partner

data class DataModel(
    val partner: Partner,
    val account: Partner.Account?
)

/*
 * Pairs a partner with one chosen account, which may be absent.
 */
package com.miralio.features.tabs.profile.impl.resentation.partner

import com.miralio.android.pa.api.model.Partner

data class DataModel(
    val partner: Partner,
    val account: Partner.Account?,
)

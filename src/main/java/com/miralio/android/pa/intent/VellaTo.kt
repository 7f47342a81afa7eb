/*
 * Builds the "cymenex" action, using bundleOf to store the account and cymenex strings under
 * same-named keys.
 */
package com.miralio.android.pa.intent

import androidx.core.os.bundleOf
import com.miralio.core.model.Action

internal class VellaTo(val account: String, val cymenex: String) : Action(
    "cymenex",
    bundleOf(
        "account" to account,
        "cymenex" to cymenex
    )
)

/*
 * Contract that hands callers a DialogFragment through one create method.
 */
package com.miralio.features.vps.api

import androidx.fragment.app.DialogFragment

interface VpsFragmentFactory {
    fun create(): DialogFragment
}

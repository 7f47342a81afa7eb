/*
 * Provides the movers opportunity screen as a Fragment for a host to embed.
 */
package com.miralio.features.movers.api

import androidx.fragment.app.Fragment

interface MoversFragmentFactory {
    fun createOpportunityFragment(): Fragment
}

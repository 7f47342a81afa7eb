/*
 * Declares a factory that returns a Fragment class rather than an instance.
 */
package com.miralio.features.tabs.accounts.api

import androidx.fragment.app.Fragment

interface TabAccountsFragmentFactory {

    fun create(): Class<out Fragment>
}

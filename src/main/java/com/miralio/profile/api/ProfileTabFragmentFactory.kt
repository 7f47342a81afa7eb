package com.miralio.profile.api

import androidx.fragment.app.Fragment

interface ProfileTabFragmentFactory {

    /**
     * Returns the fragment class, not an instance; the caller creates the fragment.
     */
    fun create(): Class<out Fragment>
}

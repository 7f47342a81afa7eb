package com.miralio.createnew.api

import androidx.fragment.app.DialogFragment

/**
 * [androidx.fragment.app.Fragment] factory.
 */
interface CreateNewAccountFragmentFactory {

    /**
     * Get account kind [DialogFragment].
     */
    fun createAccountKind(): DialogFragment
}

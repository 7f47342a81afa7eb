/*
 * Declares the two entry points other features use to obtain case management screens.
 */
package com.miralio.features.casemanagement.api

import androidx.fragment.app.Fragment

interface CaseManagementFragmentFactory {

    fun createComplaintForm(): Fragment

    fun createHelpCenter(): Fragment
}

/*
 * Implements the factory by building one flow fragment and handing it a start page, so both entry
 * points open the same flow and differ only in its first page. It holds no state, so each call
 * returns a new fragment.
 */
package com.miralio.features.casemanagement.impl.presentation

import androidx.fragment.app.Fragment
import com.miralio.features.casemanagement.api.CaseManagementFragmentFactory
import com.miralio.features.casemanagement.impl.presentation.model.StartPage
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import javax.inject.Inject

class CaseManagementFragmentFactoryImpl @Inject constructor() : CaseManagementFragmentFactory {

    override fun createComplaintForm(): Fragment {
        return CaseManagementFlowFragment.create(StartPage.COMPLAINT_FORM)
    }

    override fun createHelpCenter(): Fragment {
        return CaseManagementFlowFragment.create(StartPage.HELP_CENTER)
    }
}

package com.miralio.features.casemanagement.impl.presentation.views

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.hasNoChildren
import com.miralio.features.casemanagement.impl.databinding.CaseManagementFlowFragmentBinding
import com.miralio.features.casemanagement.impl.presentation.di.CaseManagement
import com.miralio.features.casemanagement.impl.presentation.model.StartPage
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

/**
 * The case management flow: hosts the web page that opens on the StartPage in the arguments
 * ("page", read by FlowFragmentModule).
 */
class CaseManagementFlowFragment :
    DaggerViewBindingFragment<CaseManagementFlowFragmentBinding>(CaseManagementFlowFragmentBinding::inflate) {

    @Inject
    lateinit var router: CaseManagementRouter

    @Inject
    @field:CaseManagement
    lateinit var routerHolder: RouterHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator holder follows this fragment's lifecycle.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a first start; restored children are reused.
        if (hasNoChildren()) {
            router.openWebFragment()
        }
    }

    companion object {
        fun create(page: StartPage): CaseManagementFlowFragment = CaseManagementFlowFragment().apply {
            arguments = bundleOf("page" to page)
        }
    }
}

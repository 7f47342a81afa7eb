/*
 * Implements VpsFragmentFactory by returning VpsFrameFragment.newInstance(). Callers that use this
 * interface see only a DialogFragment and never depend on the concrete fragment class.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe

import androidx.fragment.app.DialogFragment
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment
import com.miralio.features.vps.api.VpsFragmentFactory
import javax.inject.Inject

class VpsFragmentFactoryImpl @Inject constructor() : VpsFragmentFactory {
    override fun create(): DialogFragment = VpsFrameFragment.newInstance()
}

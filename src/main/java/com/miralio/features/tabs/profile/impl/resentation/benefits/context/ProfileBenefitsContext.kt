/*
 * Benefits refresh context that adds no members of its own; ProfileScope lets its holders share
 * one instance.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.context

import com.miralio.core.di.ProfileScope
import com.miralio.core.presentation.BaseViewRefreshContext

import javax.inject.Inject

@ProfileScope
class ProfileBenefitsContext @Inject constructor() : BaseViewRefreshContext()

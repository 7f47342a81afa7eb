/*
 * Supplies two string settings: a complaints-handling policy host and a help-centre web URL.
 */
package com.miralio.features.casemanagement.impl.presentation.model

interface Dependencies {

    val complaintsHandlingPolicyHost: String

    val helpCenterWebUrl: String
}

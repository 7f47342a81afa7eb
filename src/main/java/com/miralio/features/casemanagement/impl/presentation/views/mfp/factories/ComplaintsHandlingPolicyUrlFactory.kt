/*
 * Contract for suspending producers of the complaints-handling policy URL.
 */
package com.miralio.features.casemanagement.impl.presentation.views.mfp.factories

interface ComplaintsHandlingPolicyUrlFactory {

    suspend fun create(): String
}

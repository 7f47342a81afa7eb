/*
 * Carries a benefit history record and optional account summary as BaseState.
 */
package app.base

import app.account.benefits.BenefitHistoryModel

class BenefitHistoryEntry(
    val benefitHistory: BenefitHistoryModel,
    val detail: AccountSummary?
) : BaseState()

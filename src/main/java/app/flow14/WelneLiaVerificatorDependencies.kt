/*
 * Groups the verificator actions repository, the analytics wrapper and the tracer so that all
 * three can be passed together.
 */
package app.flow14

import sentry.VerificationTransactions
import unnamed.MultiRoleWrapper
import verificator.VerificatorActionsRepository

class WelneLiaVerificatorDependencies(
    val verificatorActionsRepository: VerificatorActionsRepository,
    val verificatorAnalytics: MultiRoleWrapper,
    val welneLiaTracer: VerificationTransactions,
)

/*
 * Holds a verificator actions repository as a public read-only property.
 */
package app.flow14

import verificator.VerificatorActionsRepository

class VerificatorActionsStore(
    val verificatorActionsRepository: VerificatorActionsRepository
)

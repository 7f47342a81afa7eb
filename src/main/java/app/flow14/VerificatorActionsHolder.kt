/*
 * Holds a verificator actions repository as a public read-only property.
 */
package app.flow14

import verificator.VerificatorActionsRepository

class VerificatorActionsHolder(
    val verificatorActionsRepository: VerificatorActionsRepository
)

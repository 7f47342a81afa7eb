/*
 * Shared read-only view of a Premier threshold's progress toward completion.
 */
package com.miralio.premier.api.domain.models.deposit

interface Deposit {

    val minThresholdUsd : Double

    val progressRatio : Double

    val remainingUsd : Double

    val isFinished: Boolean
}

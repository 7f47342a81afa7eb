/*
 * Puts operation buttons into a LazyLinearLayout in regular or small form and reports each click
 * back with the tapped button.
 */
package com.miralio.operationbuttons.api

import com.miralio.core.widget.LazyLinearLayout

interface OperationButtonInflater {

    fun inflate(
        operationButtons: List<OperationButton>,
        linearLayout: LazyLinearLayout,
        onButtonClicked : (OperationButton) -> Unit
    )

    fun inflateSmall(
        operationButtons: List<OperationButton>,
        linearLayout: LazyLinearLayout,
        onButtonClicked : (OperationButton) -> Unit
    )
}

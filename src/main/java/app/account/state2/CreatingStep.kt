/*
 * Parcelable account step carrying a ResultKey and a final-step flag; toString prints both under
 * the label "Creating".
 */
package app.account.state2

import kotlinx.parcelize.Parcelize
import com.miralio.navigation.api.result.ResultKey

@Parcelize
data class CreatingStep(
    val resultKey: ResultKey,
    val isFinalStep: Boolean,
) : AccountStep {

    override fun toString(): String = "Creating(resultKey=$resultKey, isFinalStep=$isFinalStep)"
}

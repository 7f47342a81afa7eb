/*
 * Gathers the available field modes, the flow dispatching the current mode and the shared value
 * flow into one value. Equality and hashing cover these three. toString and hashCode also report a
 * mode visibility that is fixed to true and not stored.
 */
package fieldstate

import app.chart2.DispatchingFlow
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

class FieldModesState(
    val modes: ArrayList<FieldModeState>,
    val mode: DispatchingFlow,
    val valueFlow: Flow<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FieldModesState) {
            return false
        }
        return this.modes == other.modes && this.mode == other.mode && this.valueFlow == other.valueFlow
    }

    // The trailing 1231 is the hash of the always-true mode visibility.
    override fun hashCode(): Int {
        // This is the nested form of result = result * 31 + next over modes, mode and valueFlow.
        // The list hashes element by element, so equal modes in the same order give the same hash.
        return (this.valueFlow.hashCode() + ((this.mode.hashCode() + (this.modes.hashCode() * 31)) * 31)) * 31 + 1231
    }

    override fun toString(): String {
        return "FieldModesState(modes=" + this.modes + ", mode=" + this.mode + ", valueFlow=" + this.valueFlow + ", isModeVisible=true)"
    }
}

/*
 * Bundles the settings, flows and origins that drive one order field into a value compared over
 * its nine constructor properties. The two mutable callbacks, defaultProvider and onChange, are
 * left out of equals, hashCode and toString, so replacing them never changes how two states
 * compare or where they sit in a hash set.
 */
package fieldstate

import account.benefit.state.accumulateFlowHash
import analytics4.Origin
import kotlinx.coroutines.flow.Flow
import app.defaults.DefaultValueFlow
import app.dispatch5.DefaultOnChange
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings

class FieldState(
    val settings: FieldSettings,
    val valueFlow: Flow<*>,
    val resultState: Flow<*>,
    val valuesBarSettings: AccountSource?,
    defaultValueFlow: DefaultValueFlow?,
    val externalValueFlow: Flow<*>?,
    val hasFocus: Boolean,
    val origin: Origin?,
    val externalOrigin: Origin?
) {
    /**
     * The value is stored under the wider Flow type, so callers do not see DefaultValueFlow.
     */
    val defaultValueFlow: Flow<*>? = defaultValueFlow

    var defaultProvider: () -> Boolean = DefaultProvider.NONE

    @JvmField
    var onChange: (Boolean, Boolean) -> Boolean = DefaultOnChange(28)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FieldState) {
            return false
        }
        return this.settings == other.settings && this.valueFlow == other.valueFlow &&
            this.resultState == other.resultState && this.valuesBarSettings == other.valuesBarSettings &&
            this.defaultValueFlow == other.defaultValueFlow && this.externalValueFlow == other.externalValueFlow &&
            this.hasFocus == other.hasFocus && this.origin == other.origin && this.externalOrigin == other.externalOrigin
    }

    override fun hashCode(): Int {
        // settings, valueFlow and resultState are folded first through accumulateFlowHash with 31
        // as the factor, before the nullable fields are mixed in.
        val combinedHash = accumulateFlowHash(this.resultState, accumulateFlowHash(this.valueFlow, this.settings.hashCode() * 31, 31), 31)
        // A null optional field adds 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        var result = (combinedHash + (this.valuesBarSettings?.hashCode() ?: 0)) * 31
        result = (result + (this.defaultValueFlow?.hashCode() ?: 0)) * 31
        // hasFocus enters through Boolean.hashCode, which gives 1231 for true and 1237 for false.
        // It sits between externalValueFlow and origin in the fold.
        result = ((result + (this.externalValueFlow?.hashCode() ?: 0)) * 31 + this.hasFocus.hashCode()) * 31
        result = (result + (this.origin?.hashCode() ?: 0)) * 31
        // externalOrigin is added without a final multiply, which ends the fold.
        return result + (this.externalOrigin?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FieldState(settings=" + this.settings + ", valueFlow=" + this.valueFlow + ", resultState=" + this.resultState + ", valuesBarSettings=" + this.valuesBarSettings + ", defaultValueFlow=" + this.defaultValueFlow + ", externalValueFlow=" + this.externalValueFlow + ", hasFocus=" + this.hasFocus + ", origin=" + this.origin + ", externalOrigin=" + this.externalOrigin + ")"
    }
}

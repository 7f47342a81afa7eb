/*
 * Bundles the account, instrument, flows, modes and callbacks needed to set up one pending field.
 */
package fieldstate

import account4.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import callback.Callback2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import terminal.account.view.FlowKindWrapper

class PendingFieldInitParams(
    val account: AccountModel,
    val instrument: Instrument,
    val pendingType: NewAlertContext,
    val valueType: QuadRelativeSegment,
    val calculationFlow: Flow<CalculationModel?>,
    val priceFlow: Flow<Double?>,
    val modeFlow: FlowKindWrapper,
    val modes: List<FormParam>,
    val externalPriceFlow: j22.w1_2<OrderEvent>,
    activeEditFlow: MutableStateFlow<Boolean>,
    val defaultValue: Double?,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val onSetMode: (SegmentAppearance?) -> Unit,
    val onSetModeValue: Callback2<SegmentAppearance, Double>
) {
    /**
     * The mutable edit flag is exposed only as a read-only Flow, so readers of these params can
     * observe it but cannot set it through this property.
     */
    val isActiveFlow: Flow<Boolean> = activeEditFlow
}

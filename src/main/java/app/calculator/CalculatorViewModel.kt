/*
 * Holds the calculator screen's state as MutableStateFlows for order type, volume, leverage,
 * open-at, close-at, result list and error. Construction restores the volume saved for the symbol
 * and then launches two coroutines in viewModelScope on scopeContext. loadLeverage seeds the
 * leverage once, from settings or from the provider, and returns a flow that maps each leverage to
 * a field flow through CalculatorSuspendLambda case 0. onCleared writes the volume and leverage
 * back under symbol-keyed settings entries, which later instances for the same symbol then read.
 */
package app.calculator

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.blocks.ScreenLaunchBlock
import app.calculator.fields.AuthTask
import app.collect.withDispatcher
import app.common.TaggedHolder
import app.flow5.MultiRoleDelegate
import app.flow13.CoroutineDispatchers
import unnamed.FeatureComponent
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import account.repository.RepositoryOperations
import app.di.providers2.LeverageRepository
import app.stateflows.StateFlowView
import storage.settings.SettingsStorageWrapper
import app.symbol.PaymentService
import app.navigation13.AppFeatureHelper
import com.google.android.gms.internal.measurement.i3_2
import com.google.firebase.messaging.x_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CalculatorViewModel(
  symbol: String,
  leverageProvider: PaymentService,
  instrumentProvider: RepositoryOperations,
  orderTypesStateFactory: TaggedHolder,
  volumeFieldStateFactory: i3_2,
  openAtFieldFactory: AuthTask,
  closeAtFieldFactory: MultiRoleDelegate,
  leverageFieldStateFactory: x_2,
  resultListFactory: FeatureComponent,
  textProvider: AppFeatureHelper,
  router: LeverageRepository,
  storage: SettingsStorageWrapper,
  dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {
  public var leverageLoaded: Boolean = false
  public final val symbol: String
  public final val leverageProvider: PaymentService
  public final val instrumentProvider: RepositoryOperations
  public final val orderTypesStateFactory: TaggedHolder
  public final val volumeFieldStateFactory: i3_2
  public final val openAtFieldFactory: AuthTask
  public final val closeAtFieldFactory: MultiRoleDelegate
  public final val leverageFieldStateFactory: x_2
  public final val resultListFactory: FeatureComponent
  public final val textProvider: AppFeatureHelper
  public final val router: LeverageRepository
  public final val storage: SettingsStorageWrapper
  /**
   * This is baseContext with the dispatcher from dispatchers applied, and both launched blocks run
   * in it.
   */
  public final val scopeContext: CoroutineContext
  public final val orderTypeState: MutableStateFlow<Order.Type>
  public final val volumeState: MutableStateFlow<Double?>

  public final val leverageState: MutableStateFlow<Long?>

  public final val openAtState: MutableStateFlow<Any?>

  public final val closeAtState: MutableStateFlow<Any?>

  public final val resultListState: MutableStateFlow<Any?>

  public final val errorState: MutableStateFlow<Any?>

  init {
    this.symbol = symbol
    this.leverageProvider = leverageProvider
    this.instrumentProvider = instrumentProvider
    this.orderTypesStateFactory = orderTypesStateFactory
    this.volumeFieldStateFactory = volumeFieldStateFactory
    this.openAtFieldFactory = openAtFieldFactory
    this.closeAtFieldFactory = closeAtFieldFactory
    this.leverageFieldStateFactory = leverageFieldStateFactory
    this.resultListFactory = resultListFactory
    this.textProvider = textProvider
    this.router = router
    this.storage = storage
    this.scopeContext = baseContext.withDispatcher(baseContext, dispatchers.dispatcher())
    this.orderTypeState = MutableStateFlow(Order.Type.BUY)
    // The key joins the prefix and the symbol, so symbol "ABC" reads "CALCULATOR_VOLUMEABC", the
    // same key onCleared writes.
    this.volumeState = MutableStateFlow(storage.settings.read(Double::class.javaObjectType, "CALCULATOR_VOLUME" + symbol))
    this.leverageState = MutableStateFlow(null)
    this.openAtState = MutableStateFlow(null)
    this.closeAtState = MutableStateFlow(null)
    this.resultListState = MutableStateFlow(null)
    this.errorState = MutableStateFlow(null)
    // The launches come last, after every state field is assigned, because each block is handed
    // this view model.
    viewModelScope.launch(scopeContext, block = CalculatorLaunchBlock(this, null))
    viewModelScope.launch(scopeContext, block = ScreenLaunchBlock(this, null, 10))
  }

  // Uses the saved leverage when there is one, otherwise asks the provider.
  suspend fun loadLeverage(instrument: Instrument, orderType: Order.Type): Flow<Any?> {
    val leverageState = this.leverageState
    // The stored or provided leverage is used only while the state is still null, so later calls
    // keep whatever value is current.
    if (leverageState.value == null) {
      // A default of 0 and the greater-than-zero test mean a missing or non-positive saved value
      // falls back to the provider.
      val storedLeverage = storage.settings.getLong("CALCULATOR_LEVERAGE" + instrument.symbol, 0L)
      val leverage = if (storedLeverage > 0L) storedLeverage else leverageProvider.getLeverage(instrument, orderType).toLong()
      leverageState.value = leverage
    }

    // Each new leverageState value restarts the field flow, because transformLatest cancels the
    // one built for the previous leverage.
    return StateFlowView(leverageState, 7).transformLatest(CalculatorSuspendLambda(this, instrument, orderType))
  }

  public override fun onCleared() {
    super.onCleared()
    val volume = this.volumeState.value
    // Both values are saved only when volume and leverage are both non-null; otherwise neither is
    // written and earlier saved values stay as they were.
    if (volume != null) {
      val leverage = this.leverageState.value
      if (leverage != null) {
        this.storage.settings.write(volume, "CALCULATOR_VOLUME" + this.symbol)
        // The key uses this.symbol, while loadLeverage reads with instrument.symbol, so the two
        // must be equal for the saved leverage to be found again.
        this.storage.settings.putLong("CALCULATOR_LEVERAGE" + this.symbol, leverage)
      }
    }
  }
}

package com.bumptech.glide

import actions.FactoryAction
import analytics4.EventSink
import args.InstrumentArgs
import callbacks.FactoryCallback
import com.miralio.android.pa.R
import app.ui.compose2.AppComponent
import app.ui.actions.InputFieldBinding
import fields.NumberField
import formatting.ValueFormatter
import kotlinx.coroutines.CoroutineScope
import handlers.FieldChangeHandler
import com.miralio.terminal.connection.model.Instrument
import app.async.m2_2
import jsonutil.JsonReaders
import app.di.providers2.LeverageRepository
import leverage.LeverageScopeKeys
import com.miralio.navigation.api.NavigationProvider
import numbers.NumberFieldConfig
import orderform.InitialValueSupplier
import orderform.InstrumentAction
import orderform.LeverageKycFactory
import app.order.OrderCalculationUseCase
import orderform.TakeProfitFieldFactory
import pending.PendingPriceFieldFactory
import results.OutcomeFactory
import com.miralio.navigation.api.Router
import summary.SummaryLauncher
import text.TextResources
import trading.DeviationFieldFactory
import trading.OneClickPendingPriceFieldFactory
import app.core2.OptionalTimeRecord
import trading.Outcome
import market.network.AppUtils
import volume.VolumeFieldFactory
import kotlin.text.Charsets

// The fields hold different objects depending on the constructor that built the
// instance; typeId tells which set this instance carries.
class f_2 : ox1.b_2 {
    /**
     * Every field is typed Any and each method casts the ones it needs, so a method only works on
     * an instance built with matching types; anything else fails with ClassCastException. The
     * order-form methods assume the constructor below, while the serialization and registry
     * methods expect other types in the same fields.
     */
    val typeId: Int
    val volumeFieldFactory: Any
    val takeProfitFieldFactory: Any
    val stopLossFieldFactory: Any
    val pendingPriceFieldFactory: Any
    val oneClickPendingPriceFieldFactory: Any
    val deviationFieldFactory: Any
    val riskFieldFactory: Any
    val riskStopLossFieldFactory: Any
    val riskTakeProfitFieldFactory: Any
    val form: Any

    constructor(
        volumeFieldFactory: VolumeFieldFactory,
        takeProfitFieldFactory: TakeProfitFieldFactory,
        stopLossFieldFactory: TakeProfitFieldFactory,
        pendingPriceFieldFactory: PendingPriceFieldFactory,
        oneClickPendingPriceFieldFactory: OneClickPendingPriceFieldFactory,
        deviationFieldFactory: DeviationFieldFactory,
        riskFieldFactory: VolumeFieldFactory,
        riskStopLossFieldFactory: LeverageKycFactory,
        riskTakeProfitFieldFactory: LeverageKycFactory,
        form: OrderCalculationUseCase
    ) {
        // This constructor always sets typeId to 16.
        typeId = 16
        this.volumeFieldFactory = volumeFieldFactory
        this.takeProfitFieldFactory = takeProfitFieldFactory
        this.stopLossFieldFactory = stopLossFieldFactory
        this.pendingPriceFieldFactory = pendingPriceFieldFactory
        this.oneClickPendingPriceFieldFactory = oneClickPendingPriceFieldFactory
        this.deviationFieldFactory = deviationFieldFactory
        this.riskFieldFactory = riskFieldFactory
        this.riskStopLossFieldFactory = riskStopLossFieldFactory
        this.riskTakeProfitFieldFactory = riskTakeProfitFieldFactory
        this.form = form
    }

    suspend fun bindTakeProfitField(
        scrollScope: CoroutineScope,
        symbolState: m2_2<InstrumentArgs>
    ): InputFieldBinding {
        val factory = takeProfitFieldFactory as TakeProfitFieldFactory
        val instrument = symbolState.value.instrument
        // The default is looked up per account and symbol and may be null, so the field can start
        // empty.
        val defaultValue: Double? = factory.defaultsRepository.getDefault(factory.accountSource.accountId, instrument.symbol)
        val binding = factory.fieldBuilder.createField(
            scrollScope,
            TextResources.text(R.string.new_order_label_take_profit),
            symbolState,
            ValueFormatter(24),
            true,
            FactoryCallback(27, factory),
            InitialValueSupplier(defaultValue, 1),
            onIncrement = FactoryAction(20, factory),
            onDecrement = InstrumentAction(0, factory, instrument)
        )
        val calculation = form as OrderCalculationUseCase
        // Publishing the binding's mode lets the calculation follow what the user enters in this
        // field.
        calculation.takeProfitMode.m(null, binding.mode)
        return binding
    }

    suspend fun bindVolumeField(
        scrollScope: CoroutineScope,
        symbol: Instrument,
        symbolState: j22.j<*>
    ): InputFieldBinding {
        val factory = volumeFieldFactory as VolumeFieldFactory
        val binding = factory.selectVolumeMode(scrollScope, symbol, symbolState)
        val calculation = form as OrderCalculationUseCase
        calculation.volumeMode.m(null, binding.mode)
        return binding
    }


    /**
     * The JSON keys are the String values of Lazy objects held in the fields, and deserializeItems
     * reads them back in the same pairing. Moving a key to another property here breaks reading
     * data already written.
     */
    fun serializeItems(tpSlOptions: List<OptionalTimeRecord>): Outcome {
        // Any failure, including a bad cast or a key that fails to load, ends up in the returned
        // Outcome instead of being thrown.
        val result = runCatching {
            a42.a_2(
                tpSlOptions.map { option ->
                    mapOf(
                        ((volumeFieldFactory as Lazy<*>).value as String) to option.title,
                        ((takeProfitFieldFactory as Lazy<*>).value as String) to option.subtitle,
                        ((stopLossFieldFactory as Lazy<*>).value as String) to option.code,
                        ((pendingPriceFieldFactory as Lazy<*>).value as String) to option.startTime,
                        ((oneClickPendingPriceFieldFactory as Lazy<*>).value as String) to option.endTime,
                        ((deviationFieldFactory as Lazy<*>).value as String) to option.createdAt,
                        ((riskFieldFactory as Lazy<*>).value as String) to option.updatedAt,
                        ((riskStopLossFieldFactory as Lazy<*>).value as String) to option.expiresAt,
                        ((riskTakeProfitFieldFactory as Lazy<*>).value as String) to option.version,
                        ((form as Lazy<*>).value as String) to option.deletedAt
                    )
                }
            ).toString().toByteArray(Charsets.UTF_8)
        }
        return OutcomeFactory.fromResult(result)
    }

    fun deserializeItems(bytes: ByteArray): Outcome {
        val result = runCatching {
            val array = a42.a_2(String(bytes, Charsets.UTF_8))
            // An empty array yields an empty list.
            val objects = (0 until array.d.size).map { index -> array.i(index) }
            objects.map { obj ->
                val option = OptionalTimeRecord(
                    title = JsonReaders.optionalString(obj, (volumeFieldFactory as Lazy<*>).value as String),
                    subtitle = JsonReaders.optionalString(obj, (takeProfitFieldFactory as Lazy<*>).value as String),
                    code = JsonReaders.optionalInt(obj, (stopLossFieldFactory as Lazy<*>).value as String),
                    startTime = JsonReaders.optionalLong(obj, (pendingPriceFieldFactory as Lazy<*>).value as String),
                    endTime = JsonReaders.optionalLong(obj, (oneClickPendingPriceFieldFactory as Lazy<*>).value as String),
                    createdAt = JsonReaders.optionalLong(obj, (deviationFieldFactory as Lazy<*>).value as String),
                    updatedAt = JsonReaders.optionalLong(obj, (riskFieldFactory as Lazy<*>).value as String),
                    expiresAt = JsonReaders.optionalLong(obj, (riskStopLossFieldFactory as Lazy<*>).value as String),
                    deletedAt = JsonReaders.optionalLong(obj, (form as Lazy<*>).value as String)
                )
                // version is not a constructor argument, so it is assigned only when the reader
                // returns a value; otherwise whatever OptionalTimeRecord starts with is kept.
                val version = JsonReaders.optionalInt(obj, (riskTakeProfitFieldFactory as Lazy<*>).value as String)
                if (version != null) {
                    option.version = version
                }
                option
            }
        }
        return OutcomeFactory.fromResult(result)
    }

    fun <Model, Data> c(
        modelClass: Class<Model>,
        dataClass: Class<Data>,
        factory: ub.q_2<Model, Data>?,
    ) {
        val modelLoaderRegistry = volumeFieldFactory as ub.s_2
        // Registering and emptying b.a happen under one lock, so no entry built before the new
        // factory stays in b.a once the call returns.
        synchronized(modelLoaderRegistry) {
            modelLoaderRegistry.a.a(modelClass, dataClass, factory)
            modelLoaderRegistry.b.a.clear()
        }
    }

    fun <Data> d(
        dataClass: Class<Data>,
        encoder: nb.b_2<Data>,
    ) {
        val encoderRegistry = takeProfitFieldFactory as np.c_2
        // The encoder is appended, so entries added earlier stay ahead of it in the list.
        synchronized(encoderRegistry) {
            (encoderRegistry.e as ArrayList<Any>).add(fc.a_2(dataClass, encoder))
        }
    }

    fun <Data> e(
        dataClass: Class<Data>,
        encoder: nb.j<Data>,
    ) {
        val registry = pendingPriceFieldFactory as fc.e_2
        synchronized(registry) {
            registry.a.add(
                fc.d_2(
                    dataClass, encoder,
                )
            )
        }
    }

    fun <Model, Data> f(
        categoryKey: String,
        modelClass: Class<Model>,
        dataClass: Class<Data>,
        factory: nb.i_2<Model, Data>,
    ) {
        val registry = stopLossFieldFactory as oj.a_2
        // The entry goes into the list that l returns for categoryKey, behind earlier ones for
        // that key, under the same lock as any other change to the registry.
        synchronized(registry) {
            registry.l(categoryKey)
                .add(fc.c_2(modelClass, dataClass, factory))
        }
    }

    fun createNavigationComponent(): LeverageRepository {
        val component = volumeFieldFactory as AppComponent
        // The providers return untyped values, so each one is cast to the type this method needs.
        val navigationProvider = component.navigationProviderProvider.get() as NavigationProvider
        val leverageScope = navigationProvider.getOrCreate(LeverageScopeKeys.leverageScope)
        val router = component.routerProvider.get() as Router
        val eventSink = component.eventSinkProvider.get() as EventSink
        val summaryLauncher = SummaryLauncher(router, eventSink, AppUtils())
        return LeverageRepository(leverageScope, summaryLauncher)
    }

    fun createDeviationField(
        scope: CoroutineScope,
        instrument: Instrument
    ): InputFieldBinding {
        val factory = deviationFieldFactory as DeviationFieldFactory
        val terminalSettings = factory.terminalSettings
        val context = factory.context
        val appWindowManager = factory.appWindowManager

        val field = NumberField(
            NumberFieldConfig(0, 0, 1000, 10),
            FieldChangeHandler(25, factory, instrument)
        )
        // The stored deviation for this account and symbol is loaded into the field before it is
        // bound, so the binding starts from that value.
        field.updateValue(terminalSettings.getDeviation(context.accountId, instrument.symbol).toDouble())
        val binding = appWindowManager.createModeState(
            scrollScope = scope,
            title = TextResources.text(R.string.new_order_label_deviation),
            numberField = field,
            description = null
        )
        val calculation = form as OrderCalculationUseCase
        // The deviation binding's mode is handed to the calculation through bidField, so edits to
        // this field reach it.
        calculation.bidField.m(null, binding.mode)
        return binding
    }
}

package com.miralio.features.calculator.impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import kotlin.math.roundToLong

/**
 * Joins the calculator inputs with the account, the instrument and its live quotes, and publishes
 * one CalculationResult for each change of any of them.
 */
class CalculatorViewModel @Inject constructor(
    private val config: AppConfig,
    val terminal: TerminalConnection,
    private val accountTypes: GetAvailableAccountTypes,
    private val calculator: Calculator
) : ViewModel() {

    enum class CloseAtType {
        PRICE,
        PROFIT_IN_MONEY,
        PROFIT_IN_PERCENT,
        PROFIT_IN_PIPS,
        LOSS_IN_MONEY,
        LOSS_IN_PERCENT,
        LOSS_IN_PIPS
    }

    val accountSubject: BehaviorSubject<Optional<AccountModel>> = BehaviorSubject.create()
    private val symbolSubject = BehaviorSubject.create<String>()
    private val typeSubject = BehaviorSubject.create<Order.Type>()
    private val leverageSubject = BehaviorSubject.create<Long>()
    private val volumeSubject = BehaviorSubject.create<Double>()
    private val openAtSubject = BehaviorSubject.createDefault(Optional.empty<Double>())
    // The fragment shows a profit of 10 in money before any change and sends only the changes
    private val closeAtSubject = BehaviorSubject.createDefault(CloseAtType.PROFIT_IN_MONEY to 10.0)

    private val _accountData = MutableLiveData<AccountSetup>()
    val accountData: LiveData<AccountSetup> = _accountData
    private val _instrumentData = MutableLiveData<InstrumentSetup>()
    internal val instrumentData: LiveData<InstrumentSetup> = _instrumentData
    private val _calculationData = MutableLiveData<CalculationResult>()
    val calculationData: LiveData<CalculationResult> = _calculationData

    private val disposables = CompositeDisposable()

    init {
        viewModelScope.launch {
            val provider = ConnectionAwaiter(this@CalculatorViewModel)()
            AccountLoader(this@CalculatorViewModel)(provider)
            subscribe(provider)
        }
    }

    private fun subscribe(provider: ConnectionProvider) {
        val account = accountSubject.filter { it.isPresent }.map { it.get() }
        disposables.add(
            account.switchMapSingle { AccountInstrumentsMapper(it).mapInstruments(provider.instrumentProvider()) }
                .subscribe({ (model, symbols) -> _accountData.postValue(AccountSetup(model, symbols)) }, {})
        )
        val instrument = symbolSubject.distinctUntilChanged()
            .switchMapMaybe { InstrumentLookup(it).findInstrument(provider.instrumentProvider()) }
            .doOnNext { _instrumentData.postValue(InstrumentSetup(it)) }
            .replay(1)
            .autoConnect()
        val types = account.switchMap { model ->
            accountTypes.execute(GetAvailableAccountTypes.Params(model.isReal, config.agent))
                .onErrorReturnItem(emptyList())
        }
        val bundles = Observable.combineLatest(
            listOf(instrument, account, leverageSubject, typeSubject, volumeSubject, openAtSubject, closeAtSubject, types)
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            Inputs(
                values[0] as Instrument,
                values[1] as AccountModel,
                values[2] as Long,
                values[3] as Order.Type,
                values[4] as Double,
                (values[5] as Optional<Double>).getOrNull(),
                values[6] as Pair<CloseAtType, Double>,
                values[7] as List<AccountTypeDetails>
            )
        }
        disposables.add(
            bundles.switchMap { inputs -> results(provider, inputs) }
                .subscribe({ _calculationData.postValue(it) }, {})
        )
    }

    private fun results(provider: ConnectionProvider, inputs: Inputs): Observable<CalculationResult> {
        val instrument = inputs.instrument
        val market = MarketGetter.getMarket(provider)
        val quotes = Observable.combineLatest(
            OnlineQuotesMapper(instrument).getOnlineQuotes(QuoteProviderGetter.getQuoteProvider(provider)),
            ConvertObservables(instrument).getConvertObservables(market),
            QuotesFactory::createQuotes
        )
        val equity = market.accountEquity()
        val commissionPerLot = rxSingle { Optional.ofNullable(provider.getCommissionPerLot().invoke(instrument.symbol)) }
            .onErrorReturnItem(Optional.empty())
            .toObservable()
        return Observable.combineLatest(quotes, equity, commissionPerLot) { q, e, c ->
            val open = inputs.openAt ?: OpenPriceCalculator.calculateOpenPrice(q.currentQuote, inputs.type)
            val bundle = BundleFactory.createBundle(
                instrument, inputs.account, inputs.leverage, inputs.type, inputs.volume, open,
                closePrice(inputs, open, q, e), inputs.accountTypes
            )
            calculate(bundle, q, e, c.getOrNull())
        }
    }

    private fun closePrice(inputs: Inputs, open: Double, quotes: RunCalculationQuotes, equity: Double): Double {
        val (type, value) = inputs.closeAt
        val convert = quotes.convertQuote.quote.bid
        val pips = when (type) {
            CloseAtType.PROFIT_IN_PIPS -> value
            CloseAtType.LOSS_IN_PIPS -> -value
            else -> null
        }
        if (pips != null) {
            val diff = pips * inputs.instrument.pipSize
            return if (inputs.type.isBuyType) open + diff else open - diff
        }
        val money = when (type) {
            CloseAtType.PRICE -> return value
            CloseAtType.PROFIT_IN_MONEY -> value
            CloseAtType.LOSS_IN_MONEY -> -value
            CloseAtType.PROFIT_IN_PERCENT -> equity * value / 100
            else -> -equity * value / 100
        }
        return calculator.calculateClosePrice(open, inputs.type, money, inputs.volume, inputs.instrument, convert)
    }

    private fun calculate(
        bundle: RunCalculationBundle,
        quotes: RunCalculationQuotes,
        equity: Double,
        commissionPerLot: Double?
    ): CalculationResult {
        val instrument = bundle.instrument
        val quote = quotes.currentQuote
        val convertBase = quotes.convertQuote.base.bid
        val convertQuote = quotes.convertQuote.quote.bid
        val pipValue = calculator.pipValue(bundle.volume, instrument) * convertQuote
        // in whole points (a pip is ten), as prices go: 1.10020 - 1.10000 is 2 pips, not 1.99999...
        val spreadInPips = ((quote.ask - quote.bid) / instrument.pointSize).roundToLong() / 10.0
        val swapInPips = if (bundle.type.isBuyType) instrument.swapLong else instrument.swapShort
        val profit = calculator.calcProfit(bundle.type, bundle.open, bundle.close, bundle.volume, instrument) * convertQuote
        val priceDiff = if (bundle.type.isBuyType) bundle.close - bundle.open else bundle.open - bundle.close
        return CalculationResult(
            margin = calculator.calculateMargin(instrument, bundle.volume, bundle.leverage, bundle.type, quote) * convertBase,
            marginRate = if (bundle.type.isBuyType) instrument.initialMarginRateBuy else instrument.initialMarginRateSell,
            spreadInPips = spreadInPips,
            spread = spreadInPips * pipValue,
            swapInPips = swapInPips,
            swap = bundle.volume * instrument.contractSize * swapInPips * instrument.pipSize * convertQuote,
            volume = bundle.volume * instrument.contractSize * convertBase / 1_000_000,
            instrument = instrument,
            pipValue = pipValue,
            profit = profit,
            profitInPoint = priceDiff / instrument.pipSize,
            profitInPercent = if (equity != 0.0) profit / equity * 100 else 0.0,
            openPrice = bundle.open,
            closePrice = bundle.close,
            leverage = bundle.leverage,
            lots = bundle.volume,
            conversionBaseQuote = convertBase,
            conversionQuoteQuote = convertQuote,
            quote = quote,
            commission = commissionPerLot?.let { 2 * bundle.volume * it },
            commissionPerLot = commissionPerLot ?: 0.0,
            currency = bundle.account.currency
        )
    }

    fun setSymbol(symbol: String) = symbolSubject.onNext(symbol)

    fun setType(type: Order.Type) = typeSubject.onNext(type)

    fun setLeverage(leverage: Long) = leverageSubject.onNext(leverage)

    fun setVolume(volume: Double) = volumeSubject.onNext(volume)

    fun setOpenAt(value: Double?) = openAtSubject.onNext(Optional.ofNullable(value))

    fun setCloseAtType(type: CloseAtType, value: Double?) {
        if (value != null) closeAtSubject.onNext(type to value)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private data class Inputs(
        val instrument: Instrument,
        val account: AccountModel,
        val leverage: Long,
        val type: Order.Type,
        val volume: Double,
        val openAt: Double?,
        val closeAt: Pair<CloseAtType, Double>,
        val accountTypes: List<AccountTypeDetails>
    )
}

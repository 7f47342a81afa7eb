/*
 * Packs many unrelated roles into one class, using four untyped slots, primary through quaternary.
 * The constructor that ran fills the slots, and each role's methods read them back with casts. The
 * roles include a per-account candle cache over Room, layout content stored as JSON maps, an
 * account-list item builder, a cached Play Store check behind a mutex, a serial task queue,
 * decay-animation vector math, annotation-collecting visitors and a PGS subtitle parser. Each
 * method only works on an instance built by the matching constructor; on any other instance its
 * casts fail. getTargetValue, getVelocityFromNanos and x create objects in a slot on first use and
 * reuse them on later calls.
 */
package app.core2

import account.Account
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType
import accountlist.AccountAction
import accountlist.AccountItem
import accountlist.AccountLabel
import accountlist.SelectionState
import accountmode.AccountItemMode
import accountssheet.AccountsListBottomSheetOpener
import activity.CurrentActivityProvider
import android.graphics.Bitmap
import android.os.CancellationSignal
import android.util.SparseIntArray
import androidx.fragment.app.FragmentActivity
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.miralio.balancehiding.api.HideBalanceContext
import candleconverters.Converters
import account.query.CandleDaoImpl
import candledb.CandleQuery
import app.entity.CandleEntity
import app.entity.CandleRangeEntity
import candleinsert.InsertCandlesTask
import app.instrument.Candle
import com.miralio.android.pa.R
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import common.InsertRangeTask
import common.TextProvider
import config.Config
import ralvovo.RalvoVoNavigator
import copytradingapp.RalvoVoAppPackageProvider
import deposits.QuarterTimeDepositProgressFactory
import dispatchers.AppDispatchers
import equity.EquityFormatter
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater
import jsonconfig.LayoutJsonConfig
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import layoutloading.LayoutContentLoader
import layouts.LayoutOperation
import layouts.LayoutStorage
import layoutsaving.LayoutContentSaver
import money.formatAmount
import newaccount.CreateNewAccountNavigator
import app.news.nav.NewsNavigator
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import origin.TerminalOrigin
import features.paymentmethod.flow.PaymentNavigator
import platform.IsSplitPlatformEnabledAndTradeForbiddenForSelectedAccountUseCase
import ranges.ValueRange
import resources.ResourceProvider
import terminal.Terminal
import terminalargs.TerminalArgs
import terminalnavigation.TerminalNavigator
import threading.ThreadPool
import tierupdate.HowToUpdateTitleFactory
import tiers.NextTierDescriptionFactory
import app.watchlist2.WatchlistNavigator

/**
 * One instance plays one role, chosen by its constructor. The interface methods C, L, X, a, e, j0,
 * n and x belong to different roles, and each reads the slots as its own role laid them out.
 */
class TradeDataHolder : t02.n_2, t02.m_2, v7.j {
    // Selects which of the roles sharing this class the instance plays.
    @JvmField
    var entityType: Int = 0

    /**
     * The meaning of each slot depends on entityType. For example, primary holds the account for
     * candle storage (11), the LayoutStorage for layouts (3), the executor for the task queue (5)
     * and the list of collected values for type 9.
     */
    @JvmField
    val primary: Any

    /**
     * For the task queue (5) this holds the tail Task that every new submission chains after;
     * submit replaces it, which is why it is a var.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * May stay null until first use: getVelocityFromNanos creates its output vector here, and the
     * task queue uses this slot as its lock object.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * x and getTargetValue fill this slot on their first call (an Inflater or a target vector) and
     * reuse the object afterwards.
     */
    @JvmField
    var quaternary: Any? = null

    companion object {
        // Sends a HEAD request for the package's Play Store page.
        @JvmStatic
        suspend fun checkPlayStore(holder: TradeDataHolder, packageName: String): Boolean {
            val builder = OkHttpClient.Builder()
            // A new client is built on every call and runs its calls on the pool's executor
            // instead of OkHttp's default one.
            builder.dispatcher(Dispatcher((holder.secondary as ThreadPool).executor))
            // The whole call is capped at three seconds, after which OkHttp aborts it.
            builder.callTimeout(3L, TimeUnit.SECONDS)
            val client = builder.build()
            // HEAD fetches only the status and headers, which is all this check needs.
            val request = Request.Builder()
                .method("HEAD", null)
                .url("https://play.google.com/store/apps/details?id=" + packageName)
                .build()
            val response = suspendCancellableCoroutine<Response> { continuation ->
                val call = client.newCall(request)
                // Cancelling the waiting coroutine also cancels the network call, so a caller that
                // has gone away does not keep the request running.
                continuation.invokeOnCancellation { call.cancel() }
                FirebasePerfOkHttpClient.enqueue(call, vb.a_2(continuation))
            }
            // use closes the response, so its connection is released even though no body is read.
            return response.use { it.isSuccessful }
        }
    }

    /**
     * Generic constructor: the caller passes the role code itself as type.
     */
    constructor(transport: String, revision: String, name: String, value: Any?, type: Int) {
        entityType = type
        primary = transport
        secondary = revision
        tertiary = name
        quaternary = value
    }

    /**
     * Candle-cache role (11). accountType and serverType are copied once here, so the loads filter
     * by the values the account had at construction. saveCandles and saveRange read these values
     * from the account again when they run.
     */
    constructor(account: Account, dao: CandleDaoImpl) {
        entityType = 11
        primary = account
        secondary = dao
        tertiary = account.accountType
        quaternary = account.serverType
    }

    /**
     * Layout role (3). Both LayoutOperation objects receive this instance. enqueueLayoutContent
     * runs the one in tertiary; the one in quaternary is built the same way with different
     * arguments.
     */
    constructor(storage: LayoutStorage) {
        entityType = 3
        primary = storage
        secondary = Json(builderAction = LayoutJsonConfig(20))
        tertiary = LayoutOperation(LayoutContentLoader(this, null, 1), LayoutContentSaver(15, this, null, false))
        quaternary = LayoutOperation(LayoutContentLoader(this, null, 0), LayoutContentSaver(14, this, null, false))
    }

    constructor(
        terminal: Terminal,
        createNewAccountNavigator: CreateNewAccountNavigator,
        watchlistNavigator: WatchlistNavigator,
        newsNavigator: NewsNavigator
    ) {
        entityType = 4
        primary = terminal
        secondary = createNewAccountNavigator
        tertiary = watchlistNavigator
        quaternary = newsNavigator
    }

    constructor(account: Account, textProvider: TextProvider, config: Config, factory: ContentFactory) {
        entityType = 10
        primary = account
        secondary = textProvider
        tertiary = config
        quaternary = factory
    }

    constructor(
        lifeTimeDepositProgressFactory: LifeTimeDepositProgressFactory,
        quarterTimeDepositProgressFactory: QuarterTimeDepositProgressFactory,
        nextTierDescriptionFactory: NextTierDescriptionFactory,
        howToUpdateTitleFactory: HowToUpdateTitleFactory
    ) {
        entityType = 6
        primary = lifeTimeDepositProgressFactory
        secondary = quarterTimeDepositProgressFactory
        tertiary = nextTierDescriptionFactory
        quaternary = howToUpdateTitleFactory
    }

    /**
     * Account-list role (18), used by createItem: tertiary supplies hideBalance and quaternary
     * decides the trade-forbidden flag.
     */
    constructor(
        equityFormatter: EquityFormatter,
        resourceProvider: ResourceProvider,
        hideBalanceContext: HideBalanceContext,
        isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: IsSplitPlatformEnabledAndTradeForbiddenForSelectedAccountUseCase
    ) {
        entityType = 18
        primary = equityFormatter
        secondary = resourceProvider
        tertiary = hideBalanceContext
        quaternary = isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase
    }

    constructor(
        currentActivityProvider: CurrentActivityProvider,
        ralvoVoNavigator: RalvoVoNavigator,
        ralvoVoAppPackageProvider: RalvoVoAppPackageProvider,
        paymentNavigator: PaymentNavigator
    ) {
        entityType = 7
        primary = currentActivityProvider
        secondary = ralvoVoNavigator
        tertiary = ralvoVoAppPackageProvider
        quaternary = paymentNavigator
    }

    /**
     * Role 13: openTerminal reads the terminal from primary and the TerminalNavigator from
     * secondary.
     */
    constructor(
        terminal: Terminal,
        terminalNavigator: TerminalNavigator,
        accountsListBottomSheetOpener: AccountsListBottomSheetOpener,
        createNewAccountNavigator: CreateNewAccountNavigator
    ) {
        entityType = 13
        primary = terminal
        secondary = terminalNavigator
        tertiary = accountsListBottomSheetOpener
        quaternary = createNewAccountNavigator
    }

    /**
     * Play Store check role (12). The mutex and the package-to-result map start empty and live as
     * long as this instance, so results stay cached for its whole lifetime.
     */
    constructor(dispatchers: AppDispatchers, threadPool: ThreadPool) {
        entityType = 12
        primary = dispatchers
        secondary = threadPool
        tertiary = Mutex()
        quaternary = LinkedHashMap<String, Boolean>()
    }

    /**
     * Role 14: tertiary and quaternary are both built by storageManager.c from this instance, and
     * findClass invokes the one in quaternary.
     */
    constructor(storageManager: q12.k_2, module: xz1.z_2) {
        entityType = 14
        primary = storageManager
        secondary = module
        tertiary = storageManager.c(xz1.b0_2(this, 0))
        quaternary = storageManager.c(xz1.b0_2(this, 1))
    }

    /**
     * Serial task queue (5). tertiary is a plain object used only as the lock in submit and
     * submitTask, and secondary is the starting tail of the chain.
     */
    constructor(executor: ExecutorService) {
        entityType = 5
        secondary = is1.j.e(null)
        tertiary = Any()
        quaternary = ThreadLocal<Any?>()
        primary = executor
        // This is scheduled only after every slot is assigned, because the runnable receives this
        // instance.
        executor.execute(o8.t_2(11, this))
    }

    /**
     * PGS parser role (16): two byte buffers plus the cue state. quaternary stays null until x
     * creates the Inflater.
     */
    constructor() {
        entityType = 16
        primary = a6.a0_2()
        secondary = a6.a0_2()
        tertiary = y7.a_2()
    }

    /**
     * Role 8 collects the annotations of one member signature into the list in secondary; n then
     * stores that list in the visitor's map.
     */
    constructor(visitor: o8.d2_2, signature: t02.p_2) {
        entityType = 8
        quaternary = visitor
        entityType = 8
        tertiary = visitor
        primary = signature
        secondary = ArrayList<Any?>()
    }

    /**
     * Decay role (15): only the spec is set here. getTargetValue and getVelocityFromNanos create
     * their output vectors on first use.
     */
    constructor(decaySpec: vb.a_2) {
        entityType = 15
        primary = decaySpec
    }

    constructor(storage: ba.g_2, wrapper: o8.m0_2) {
        entityType = 1
        quaternary = storage
        primary = SparseIntArray(1)
        secondary = SparseIntArray(1)
        tertiary = wrapper
    }

    /**
     * Role 9 collects argument values into the list in primary through C, X, j0 and L. n then
     * turns them into one entry named by tertiary.
     */
    constructor(loader: za1.b_2, name: a12.e_2?, visitor: p.c3_2) {
        entityType = 9
        secondary = loader
        tertiary = name
        quaternary = visitor
        primary = ArrayList<Any?>()
    }

    constructor(classDescriptor: p12.h_2) {
        entityType = 2
        quaternary = classDescriptor
        val entries: List<v02.w_2> = classDescriptor.h.w
        // associateBy keeps the last entry when two entries produce the same key.
        primary = entries.associateBy { entry -> a.a_2.J(classDescriptor.o.f as x02.f_2, entry.g) }
        val descriptor = quaternary as p12.h_2
        secondary = ((descriptor.o.e as n12.j).e as q12.k_2).d(cs0.d_2(13, this, descriptor))
        val storageManager = (((quaternary as p12.h_2).o.e as n12.j).e as q12.k_2)
        val computation = a02.e_2(19, this)
        tertiary = q12.i_2(storageManager, computation)
    }

    /**
     * Appends to the role-9 list, so the value becomes part of what n finishes.
     */
    override fun C(enumClassId: a12.b_2, enumEntryName: a12.e_2) {
        (primary as ArrayList<Any?>).add(f12.i_2(enumClassId, enumEntryName))
    }

    /**
     * Opens a nested visitor whose values go into a fresh list. The returned object holds that
     * list, the visitor and this instance. The !! makes a null result from loader.I throw.
     */
    override fun L(classId: a12.b_2): t02.l_2 {
        val list = ArrayList<Any?>()
        val loader = secondary as za1.b_2
        val visitor = loader.I(classId, xz1.n0_2.M0, list)!!
        val result = o9.i_2()
        result.e = visitor
        result.f = this
        result.g = list
        result.d = visitor
        return result
    }

    /**
     * Converts the raw value through the loader, using this entry's name from tertiary, before
     * adding it.
     */
    override fun X(value: Any?) {
        (primary as ArrayList<Any?>).add(za1.b_2.a(secondary as za1.b_2, tertiary as a12.e_2, value))
    }

    /**
     * Role 8: annotations found here go into the list in secondary, which n later stores under the
     * signature.
     */
    override fun a(classId: a12.b_2, source: c02.a_2): t02.l_2 {
        return ((tertiary as o8.d2_2).d as za1.b_2).J(classId, source, secondary as ArrayList<Any?>)
    }

    suspend fun createItems(selected: Account, accounts: List<Account>): List<AccountItem> {
        // Each item gets the default mode and is compared with selected by account number.
        return accounts.map { account -> createItem(selected, account, AccountItemMode.Default) }
    }

    /**
     * Needs the role-18 layout. An account numbered 42 with no name gets the title "# 42" and no
     * label. With the name "Main" it gets the title "Main" and the label "# 42", so the number
     * appears exactly once.
     */
    suspend fun createItem(selected: Account, account: Account, mode: AccountItemMode): AccountItem {
        val name = account.name
        val archived = account.archived
        val number = account.number
        val title = if (name == null || name.length == 0) "# " + number else name
        val balance = formatAmount(account.balance, account.currency)
        // Only numbers are compared, so a different Account object with the same number still
        // counts as selected.
        val selection = if (selected.number == number) SelectionState.Selected else SelectionState.Unselected
        val accountName = account.name
        val label = if (accountName != null && accountName.length != 0) {
            AccountLabel.Number("# " + number)
        } else {
            AccountLabel.None
        }
        // An account counts as archived when it is archived or not Active. The same test picks the
        // action: active accounts get the archive button and all others get unarchive.
        val isArchived = !(!archived && account.hasStatus(AccountStatus.Active))
        val icon = if (!archived && account.hasStatus(AccountStatus.Active)) {
            R.drawable.uikit_icon_archive
        } else {
            R.drawable.uikit_icon_fold_up
        }
        val actionTitle = if (!archived && account.hasStatus(AccountStatus.Active)) {
            R.string.accounts_list_archive_button_title
        } else {
            R.string.accounts_list_unarchive_button_title
        }
        val action = AccountAction(icon, actionTitle)
        // Only platform ordinal 1 consults the use case. Ordinals 0, 2 and 3 always give false,
        // and any other ordinal throws.
        val fenvaVex = when (account.platform.ordinal) {
            0 -> false
            1 -> (quaternary as IsSplitPlatformEnabledAndTradeForbiddenForSelectedAccountUseCase).invoke(account)
            2, 3 -> false
            else -> throw NoWhenBranchMatchedException()
        }
        val item = AccountItem(title, balance, mode, account, selection, label, isArchived, action, fenvaVex)
        // Each item observes the shared hide-balance state through a read-only view, so one toggle
        // reaches every item.
        item.hideBalance = (tertiary as HideBalanceContext).state.asStateFlow()
        return item
    }

    override fun e(data: ByteArray, offset: Int, length: Int): v7.d_2 {
        // Copies the requested slice, so the callee gets an array of exactly length bytes starting
        // at offset.
        return u3.a_2.e(this, data.copyOfRange(offset, offset + length), length)
    }

    /**
     * All contents for one layout name live in one stored JSON map keyed by id. For example, name
     * "main" uses the key "layouts_content_main", and removing id 3 rewrites that map without
     * entry 3.
     */
    fun removeLayoutContent(id: Int, name: String) {
        val json = secondary as Json
        val key = "layouts_content_" + name
        val storage = primary as LayoutStorage
        val stored = storage.get(key)
        // A missing key and a stored JSON null both start from an empty map, so a map is always
        // written back, possibly an empty one.
        val contents: MutableMap<Int, String> = stored
            ?.let { json.decodeFromString(MapSerializer(Int.serializer(), String.serializer()).nullable, it) }
            ?.toMutableMap()
            ?: LinkedHashMap()
        contents.remove(id)
        storage.put(key, json.encodeToString(MapSerializer(Int.serializer(), String.serializer()), contents))
    }

    /**
     * The sign of count picks the direction. A positive count reads up to count candles from time
     * onward; zero or negative reads up to |count| candles at or before time. For example, count
     * -3 returns the three latest candles at or before time, oldest first.
     */
    suspend fun loadCandles(symbol: String, timeframe: Int, isBidPrice: Boolean, time: Long, count: Int): List<Candle> {
        val serverType = quaternary as ServerType
        val accountType = tertiary as AccountType
        val dao = secondary as CandleDaoImpl
        val entities: List<CandleEntity>
        if (count > 0) {
            val query = RoomSQLiteQuery.acquire(
                "select * from candles where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and time>=?  order by time limit ?",
                7
            )
            query.bindString(1, symbol)
            query.bindLong(2, timeframe.toLong())
            val accountTypeValue = Converters.fromAccountType(accountType)
            // A null conversion binds SQL NULL, and an equality test against NULL matches no row.
            if (accountTypeValue == null) {
                query.bindNull(3)
            } else {
                query.bindString(3, accountTypeValue)
            }
            val serverTypeValue = Converters.fromServerType(serverType)
            if (serverTypeValue == null) {
                query.bindNull(4)
            } else {
                query.bindString(4, serverTypeValue)
            }
            query.bindLong(5, if (isBidPrice) 1L else 0L)
            query.bindLong(6, time)
            // The limit is bound as a parameter and is applied after the rows are ordered by time.
            query.bindLong(7, count.toLong())
            val signal = CancellationSignal()
            // Runs as a read outside a transaction. Room cancels the signal if the coroutine is
            // cancelled, which stops the query.
            entities = CoroutinesRoom.execute(dao.db, false, signal, CandleQuery(dao, query, 1))
        } else {
            // A count of 0 gives limit 0, so the result is empty.
            val limit = Math.abs(count)
            val query = RoomSQLiteQuery.acquire(
                "select * from candles where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and time<=? order by time desc limit ?",
                7
            )
            query.bindString(1, symbol)
            query.bindLong(2, timeframe.toLong())
            val accountTypeValue = Converters.fromAccountType(accountType)
            if (accountTypeValue == null) {
                query.bindNull(3)
            } else {
                query.bindString(3, accountTypeValue)
            }
            val serverTypeValue = Converters.fromServerType(serverType)
            if (serverTypeValue == null) {
                query.bindNull(4)
            } else {
                query.bindString(4, serverTypeValue)
            }
            query.bindLong(5, if (isBidPrice) 1L else 0L)
            query.bindLong(6, time)
            query.bindLong(7, limit.toLong())
            val signal = CancellationSignal()
            val descending: List<CandleEntity> = CoroutinesRoom.execute(dao.db, false, signal, CandleQuery(dao, query, 2))
            // The query sorts newest first so that the limit keeps the candles nearest to time.
            // Reversing restores the ascending order the caller expects.
            entities = descending.reversed()
        }
        // Volume is stored as a long and narrowed to Int for Candle.
        return entities.map { entity ->
            Candle(entity.open, entity.high, entity.low, entity.close, entity.volume.toInt(), entity.time)
        }
    }

    /**
     * Both bounds are inclusive and rows come back in ascending time. There is no limit, so a wide
     * span loads every stored candle inside it.
     */
    suspend fun loadCandlesBetween(symbol: String, timeframe: Int, isBidPrice: Boolean, from: Long, to: Long): List<Candle> {
        val dao = secondary as CandleDaoImpl
        val accountType = tertiary as AccountType
        val serverType = quaternary as ServerType
        val query = RoomSQLiteQuery.acquire(
            "select * from candles where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and time>=? and time<=? order by time",
            7
        )
        query.bindString(1, symbol)
        query.bindLong(2, timeframe.toLong())
        val accountTypeValue = Converters.fromAccountType(accountType)
        if (accountTypeValue == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, accountTypeValue)
        }
        val serverTypeValue = Converters.fromServerType(serverType)
        if (serverTypeValue == null) {
            query.bindNull(4)
        } else {
            query.bindString(4, serverTypeValue)
        }
        query.bindLong(5, if (isBidPrice) 1L else 0L)
        query.bindLong(6, from)
        query.bindLong(7, to)
        val signal = CancellationSignal()
        val entities: List<CandleEntity> = CoroutinesRoom.execute(dao.db, false, signal, CandleQuery(dao, query, 0))
        return entities.map { entity ->
            Candle(entity.open, entity.high, entity.low, entity.close, entity.volume.toInt(), entity.time)
        }
    }

    fun findClass(classId: a12.b_2, typeParametersCount: List<Int>): xz1.f_2 {
        // The function in quaternary comes from the role-14 constructor. Its result is cast, so
        // any other return type throws.
        return (quaternary as q12.e_2).invoke(xz1.c0_2(classId, typeParametersCount)) as xz1.f_2
    }

    /**
     * Each span the dao returns for this account and price side becomes a ValueRange of its begin
     * and end.
     */
    suspend fun loadRanges(symbol: String, timeframe: Int, isBidPrice: Boolean, from: Long, to: Long): List<ValueRange<Long>> {
        val dao = secondary as CandleDaoImpl
        val accountType = tertiary as AccountType
        val serverType = quaternary as ServerType
        val ranges = dao.getRanges(symbol, timeframe, accountType, serverType, isBidPrice, from, to)
        return ranges.map { range -> ValueRange<Long>(range.begin, range.end) }
    }

    /**
     * Adds a wrapped value to the role-9 list.
     */
    override fun j0(value: f12.f_2) {
        (primary as ArrayList<Any?>).add(f12.t_2(value))
    }

    /**
     * Returns null when no map is stored for name or the map has no entry for id.
     */
    fun getLayoutContent(id: Int, name: String): String? {
        val stored = (primary as LayoutStorage).get("layouts_content_" + name)
        if (stored != null) {
            val json = secondary as Json
            val contents = json.decodeFromString(MapSerializer(Int.serializer(), String.serializer()), stored)
            return contents[id]
        }
        return null
    }

    /**
     * First looks for a range that contains time. Only if none does, it takes the next range
     * starting at or after time (forward) or the previous one ending at or before it. With ranges
     * [10,20] and [30,40], time 25 gives [30,40] forward and [10,20] otherwise; time 15 gives
     * [10,20] either way.
     */
    suspend fun findRange(symbol: String, timeframe: Int, isBidPrice: Boolean, time: Long, forward: Boolean): ValueRange<Long>? {
        val serverType = quaternary as ServerType
        val accountType = tertiary as AccountType
        val dao = secondary as CandleDaoImpl
        val containingQuery = RoomSQLiteQuery.acquire(
            "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and ?>=`begin` and ?<=`end`  LIMIT 1",
            7
        )
        containingQuery.bindString(1, symbol)
        containingQuery.bindLong(2, timeframe.toLong())
        val accountTypeValue = Converters.fromAccountType(accountType)
        if (accountTypeValue == null) {
            containingQuery.bindNull(3)
        } else {
            containingQuery.bindString(3, accountTypeValue)
        }
        val serverTypeValue = Converters.fromServerType(serverType)
        if (serverTypeValue == null) {
            containingQuery.bindNull(4)
        } else {
            containingQuery.bindString(4, serverTypeValue)
        }
        containingQuery.bindLong(5, if (isBidPrice) 1L else 0L)
        // time is bound twice because both placeholders test it: begin <= time and time <= end.
        containingQuery.bindLong(6, time)
        containingQuery.bindLong(7, time)
        var range: CandleRangeEntity? =
            CoroutinesRoom.execute(dao.db, false, CancellationSignal(), CandleQuery(dao, containingQuery, 5))
        if (range == null) {
            if (!forward) {
                val query = RoomSQLiteQuery.acquire(
                    "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and ?>=`end` order by `end` desc LIMIT 1",
                    6
                )
                query.bindString(1, symbol)
                query.bindLong(2, timeframe.toLong())
                val previousAccountType = Converters.fromAccountType(accountType)
                if (previousAccountType == null) {
                    query.bindNull(3)
                } else {
                    query.bindString(3, previousAccountType)
                }
                val previousServerType = Converters.fromServerType(serverType)
                if (previousServerType == null) {
                    query.bindNull(4)
                } else {
                    query.bindString(4, previousServerType)
                }
                query.bindLong(5, if (isBidPrice) 1L else 0L)
                query.bindLong(6, time)
                range = CoroutinesRoom.execute(dao.db, false, CancellationSignal(), CandleQuery(dao, query, 7))
            } else {
                val query = RoomSQLiteQuery.acquire(
                    "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and ?<=`begin` order by `begin` LIMIT 1",
                    6
                )
                query.bindString(1, symbol)
                query.bindLong(2, timeframe.toLong())
                val nextAccountType = Converters.fromAccountType(accountType)
                if (nextAccountType == null) {
                    query.bindNull(3)
                } else {
                    query.bindString(3, nextAccountType)
                }
                val nextServerType = Converters.fromServerType(serverType)
                if (nextServerType == null) {
                    query.bindNull(4)
                } else {
                    query.bindString(4, nextServerType)
                }
                query.bindLong(5, if (isBidPrice) 1L else 0L)
                query.bindLong(6, time)
                range = CoroutinesRoom.execute(dao.db, false, CancellationSignal(), CandleQuery(dao, query, 6))
            }
        }
        if (range != null) {
            return ValueRange<Long>(range.begin, range.end)
        }
        return null
    }

    /**
     * Needs the decay role (15). The vector in quaternary is made from initialValue on the first
     * call and reused afterwards. Every call overwrites and returns the same object, so a caller
     * holding an earlier result sees it change.
     */
    fun getTargetValue(initialValue: y.o_2, initialVelocity: y.o_2): y.o_2 {
        if (quaternary == null) {
            quaternary = y.c_2.g(initialValue)
        }
        val targetVector = quaternary as y.o_2
        val size = targetVector.b()
        for (i in 0 until size) {
            val target = quaternary as y.o_2
            val decaySpec = primary as vb.a_2
            val value = initialValue.a(i)
            val velocity = initialVelocity.a(i)
            val flingCalculator = decaySpec.d as cm.f_2
            val deceleration = flingCalculator.b(velocity)
            val decelerationRate = x.q0_2.a
            val friction = flingCalculator.b * flingCalculator.c
            // Each dimension moves from its start value by distance in the direction of its
            // velocity. A zero velocity gives signum 0 and leaves the value unchanged.
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration) * friction).toFloat()
            target.e(i, Math.signum(velocity) * distance + value)
        }
        return quaternary as y.o_2
    }

    /**
     * Finishes a visitor. The branch depends on entityType, and every type other than 8 is handled
     * as the role-9 argument collector.
     */
    override fun n() {
        when (entityType) {
            8 -> {
                val annotations = secondary as ArrayList<Any?>
                // An empty list stores nothing, so signatures without annotations stay absent from
                // the map.
                if (!annotations.isEmpty()) {
                    ((tertiary as o8.d2_2).e as HashMap<Any?, Any?>).put(primary as t02.p_2, annotations)
                }
                return
            }
            else -> {
                val visitor = quaternary as p.c3_2
                val name = tertiary as a12.e_2?
                val elements = primary as ArrayList<Any?>
                // Without a name, the collected values are dropped.
                if (name != null) {
                    val parameter = k2.c_2.D(name, visitor.h as xz1.f_2)
                    if (parameter != null) {
                        val arguments = visitor.f as HashMap<Any?, Any?>
                        // The collected elements become one value typed by the parameter's
                        // declared type, stored under the name.
                        val value = b22.m_2.e(elements)
                        val type: r12.z_2 = (parameter as a02.z0_2).type
                        arguments.put(name, f12.y_2(value, type))
                    } else if ((visitor.g as za1.b_2).H(visitor.i as a12.b_2) && name.b() == "value") {
                        val annotationValues = ArrayList<f12.a_2>()
                        for (element in elements) {
                            if (element is f12.a_2) {
                                annotationValues.add(element)
                            }
                        }
                        val result = visitor.j_2 as MutableCollection<yz1.b_2>
                        for (annotationValue in annotationValues) {
                            result.add(annotationValue.a as yz1.b_2)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Needs the decay role (15). Like getTargetValue, it reuses one vector made on first use, here
     * in tertiary. Play time is truncated to whole milliseconds, so 1,500,000 ns becomes 1 ms.
     */
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: y.o_2, initialVelocity: y.o_2): y.o_2 {
        if (tertiary == null) {
            tertiary = y.c_2.g(initialValue)
        }
        val velocityVector = tertiary as y.o_2
        val size = velocityVector.b()
        for (i in 0 until size) {
            val velocityOut = tertiary as y.o_2
            val decaySpec = primary as vb.a_2
            val velocity = initialVelocity.a(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (decaySpec.d as cm.f_2).a(velocity)
            val duration = flingInfo.c
            // Progress is play time divided by duration, or 1 when duration is not positive. For
            // example, 100 ms of a 400 ms fling gives 0.25.
            val velocityCoefficient = x.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
            velocityOut.e(i, Math.signum(flingInfo.a) * velocityCoefficient * flingInfo.b / duration * 1000.0f)
        }
        return tertiary as y.o_2
    }

    /**
     * Requires role 13. Selects the account first, then opens the terminal screen for it with the
     * given origin.
     */
    fun openTerminal(activity: FragmentActivity, account: Account, origin: TerminalOrigin) {
        (primary as Terminal).selectAccount(account)
        (secondary as TerminalNavigator).open(activity, TerminalArgs(account, origin))
    }

    /**
     * Requires role 12. A cached answer, true or false, is returned without locking. Otherwise
     * each caller takes the mutex in turn and checks the cache again before calling the network,
     * so concurrent calls for one package make a single request.
     */
    suspend fun isPublishedOnPlayStore(packageName: String): Boolean {
        val cache = quaternary as LinkedHashMap<String, Boolean>
        val cached = cache[packageName]
        if (cached != null) {
            return cached
        }
        return (tertiary as Mutex).withLock {
            // The request runs on the io dispatcher while the mutex is held, so checks for
            // different packages also run one after another.
            cache[packageName] ?: withContext((primary as AppDispatchers).io) {
                checkPlayStore(this@TradeDataHolder, packageName).also { cache[packageName] = it }
            }
        }
    }

    /**
     * Requires role 11. Each entity gets a null id, and the account type and server type are read
     * from the account at save time.
     */
    suspend fun saveCandles(candles: List<Candle>, symbol: String, timeframe: Int, isBidPrice: Boolean) {
        val dao = secondary as CandleDaoImpl
        val entities = candles.map { candle ->
            val account = primary as Account
            CandleEntity(
                null,
                candle.open,
                candle.high,
                candle.low,
                candle.close,
                candle.volume.toLong(),
                candle.time,
                symbol,
                timeframe,
                account.accountType,
                account.serverType,
                isBidPrice
            )
        }
        // The true flag runs the insert inside a transaction, so the whole batch is written as one
        // unit.
        CoroutinesRoom.execute(dao.db, true, InsertCandlesTask(7, dao, entities))
    }

    /**
     * No role keeps any state to reset here.
     */
    override fun reset() {}

    suspend fun saveRange(range: ValueRange<Long>, symbol: String, timeframe: Int, isBidPrice: Boolean) {
        val dao = secondary as CandleDaoImpl
        val account = primary as Account
        // The bounds are stored as given, so findRange treats the range as covering lower through
        // upper inclusive.
        val lower = range.lower.toLong()
        val upper = range.upper.toLong()
        val accountType = account.accountType
        val serverType = account.serverType
        val entity = CandleRangeEntity(null, lower, upper, symbol, timeframe, accountType, serverType, isBidPrice)
        dao.db.withTransaction(InsertRangeTask(21, dao, entity))
    }

    /**
     * Requires role 3. Runs the LayoutOperation in tertiary for this layout name and id.
     */
    suspend fun enqueueLayoutContent(id: Int, name: String) {
        (tertiary as LayoutOperation).run(name, id)
    }

    /**
     * Requires role 5. Under the lock, the callable is chained after the current tail, and the
     * tail then becomes a continuation of this task. Tasks therefore run one at a time in
     * submission order. The caller gets the task itself, while later submissions wait on the
     * follow-up.
     */
    fun submit(callable: Callable<*>): Task<*> {
        synchronized(tertiary!!) {
            val task = (secondary as Task<Any?>).continueWith(primary as Executor, kv1.c_2(20, callable))
            secondary = task.continueWith(primary as Executor, fs.a_2(22))
            return task
        }
    }

    /**
     * Same chaining as submit, but continueWithTask lets the callable return a Task. The next
     * submission then waits until that returned Task finishes.
     */
    fun submitTask(callable: Callable<*>): Task<*> {
        synchronized(tertiary!!) {
            val task = (secondary as Task<Any?>).continueWithTask(primary as Executor, kv1.c_2(20, callable))
            secondary = task.continueWith(primary as Executor, fs.a_2(22))
            return task
        }
    }

    /**
     * Requires role 8. Parameter annotations share the visitor's map with member annotations,
     * under the key signature + "@" + index; for a signature "m", the first parameter uses "m@0".
     * The list is created once and reused for later annotations on the same parameter.
     */
    fun visitParameterAnnotation(index: Int, classId: a12.b_2, source: c02.a_2): p.c3_2 {
        val signature = primary as t02.p_2
        val parameterSignature = t02.p_2(signature.a + "@" + index)
        val visitor = quaternary as o8.d2_2
        val annotations = visitor.e as HashMap<Any?, Any?>
        var list = annotations[parameterSignature] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            annotations.put(parameterSignature, list)
        }
        return (visitor.d as za1.b_2).J(classId, source, list)
    }

    // Parses a PGS subtitle payload: palette (20), object (21), presentation (22) and end (128) sections.
    override fun x(data: ByteArray, offset: Int, length: Int, outputOptions: v7.i_2, output: a6.h_2) {
        // The buffers and cue state are reused across calls, so one instance parses one payload at
        // a time.
        val cueBuilder = tertiary as y7.a_2
        val inflatedBuffer = secondary as a6.a0_2
        val buffer = primary as a6.a0_2
        buffer.G(data, offset + length)
        buffer.I(offset)
        // The Inflater is created once and kept in quaternary.
        if (quaternary == null) {
            quaternary = Inflater()
        }
        val inflater = quaternary as Inflater
        // When the first unread byte is 120 and a6.j0_2.J returns true with the inflater, parsing
        // continues on the content of inflatedBuffer instead of the raw payload.
        if (buffer.a() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120 && a6.j0_2.J(buffer, inflatedBuffer, inflater)) {
            buffer.G(inflatedBuffer.a, inflatedBuffer.c)
        }
        // Cue state from an earlier call is cleared, so a cue must get all its sections within
        // this payload.
        cueBuilder.d = 0
        val colors = cueBuilder.b
        val bitmapData = cueBuilder.a
        cueBuilder.e = 0
        cueBuilder.f = 0
        cueBuilder.g = 0
        cueBuilder.h = 0
        cueBuilder.i = 0
        bitmapData.F(0)
        cueBuilder.c = false
        val cues = ArrayList<z5.b_2>()
        // A section header takes three bytes: a type byte from w and a length from C. With fewer
        // than three bytes left, parsing ends.
        while (buffer.a() >= 3) {
            val limit = buffer.c
            val sectionType = buffer.w()
            val sectionLength = buffer.C()
            val nextSectionPosition = buffer.b + sectionLength
            var cue: z5.b_2?
            if (nextSectionPosition > limit) {
                buffer.I(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        20 -> {
                            // Palette: two bytes follow the header, then five-byte entries, so
                            // valid lengths leave a remainder of 2; length 12 holds two entries.
                            // Colors from any earlier palette are cleared first.
                            if (sectionLength % 5 == 2) {
                                buffer.J(2)
                                Arrays.fill(colors, 0)
                                val entryCount = sectionLength / 5
                                for (entry in 0 until entryCount) {
                                    val index = buffer.w()
                                    val yValue = buffer.w()
                                    val crValue = buffer.w()
                                    val cbValue = buffer.w()
                                    val alpha = buffer.w()
                                    val y = yValue.toDouble()
                                    val cr = (crValue - 128).toDouble()
                                    val cb = (cbValue - 128).toDouble()
                                    // Converts each entry to ARGB, clamping each channel to
                                    // 0..255: red is y+1.402cr, green y-0.34414cb-0.71414cr and
                                    // blue y+1.772cb, with alpha in the top byte. For example, y
                                    // 128 with cr and cb both 128 gives gray 128,128,128.
                                    colors[index] = (a6.j0_2.i((1.402 * cr + y).toInt(), 0, 255) shl 16) or (alpha shl 24) or
                                        (a6.j0_2.i((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8) or
                                        a6.j0_2.i((cb * 1.772 + y).toInt(), 0, 255)
                                }
                                cueBuilder.c = true
                            }
                        }
                        // Object data: a first fragment (high bit set in the flag byte) carries
                        // the total length and the size, and sizes bitmapData. Later fragments
                        // only append. Each copy is capped at the space left, so extra data is cut
                        // off.
                        21 -> run section@{
                            if (sectionLength < 4) {
                                return@section
                            }
                            buffer.J(3)
                            val isBaseSection = (0x80 and buffer.w()) != 0
                            var remaining = sectionLength - 4
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    return@section
                                }
                                var totalLength = buffer.z()
                                // The total includes the width and height read next, so 4 is
                                // subtracted before sizing the bitmap buffer.
                                if (totalLength < 4) {
                                    return@section
                                }
                                cueBuilder.h = buffer.C()
                                cueBuilder.i = buffer.C()
                                totalLength -= 4
                                bitmapData.F(totalLength)
                                // The header bytes consumed so far are 4 plus 7, so 11 are
                                // deducted from the section length.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.b
                            val bitmapLimit = bitmapData.c
                            if (position < bitmapLimit && remaining > 0) {
                                val count = Math.min(remaining, bitmapLimit - position)
                                buffer.h(bitmapData.a, position, count)
                                bitmapData.I(position + count)
                            }
                        }
                        22 -> {
                            // Presentation: reads the plane width and height, skips 11 bytes, then
                            // reads the x and y position. Shorter sections are ignored.
                            if (sectionLength >= 19) {
                                cueBuilder.d = buffer.C()
                                cueBuilder.e = buffer.C()
                                buffer.J(11)
                                cueBuilder.f = buffer.C()
                                cueBuilder.g = buffer.C()
                            }
                        }
                        else -> {}
                    }
                    cue = null
                } else {
                    // An end section makes a cue only if the plane size, the bitmap size and a
                    // palette are all set and the bitmap buffer is completely filled. Otherwise it
                    // yields nothing.
                    if (cueBuilder.d != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0 &&
                        bitmapData.c != 0 && bitmapData.b == bitmapData.c && cueBuilder.c
                    ) {
                        bitmapData.I(0)
                        val pixelCount = cueBuilder.h * cueBuilder.i
                        val argb = IntArray(pixelCount)
                        var pixel = 0
                        // Run-length decoding: a nonzero byte is one pixel of that palette color.
                        // A zero byte is followed by a flag byte: 0 ends the line with no output,
                        // bit 0x40 adds a second length byte, and bit 0x80 adds a color byte,
                        // otherwise colors[0] is used. For example, 00 45 10 writes 1296 pixels of
                        // colors[0].
                        while (pixel < pixelCount) {
                            val colorIndex = bitmapData.w()
                            val next: Int
                            if (colorIndex != 0) {
                                next = pixel + 1
                                argb[pixel] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.w()
                                if (switchBits == 0) {
                                    continue
                                }
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.w()
                                }
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.w()]
                                next = runLength + pixel
                                Arrays.fill(argb, pixel, next, color)
                            }
                            pixel = next
                        }
                        val bitmap = Bitmap.createBitmap(argb, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888)
                        val positionX = cueBuilder.f.toFloat()
                        val planeWidth = cueBuilder.d.toFloat()
                        val positionY = cueBuilder.g.toFloat()
                        val planeHeight = cueBuilder.e.toFloat()
                        // Position and size are fractions of the presentation plane. A
                        // 192-pixel-wide bitmap at x 96 on a 1920-wide plane gives width 0.1 and
                        // position 0.05.
                        val width = cueBuilder.h / planeWidth
                        val height = cueBuilder.i / planeHeight
                        cue = z5.b_2(
                            null, null, null, bitmap, positionY / planeHeight, 0, 0, positionX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216, Int.MIN_VALUE, 0.0f, 0
                        )
                    } else {
                        cue = null
                    }
                    // State is reset after every end section, whether or not a cue was made, so
                    // the next display set starts empty.
                    cueBuilder.d = 0
                    cueBuilder.e = 0
                    cueBuilder.f = 0
                    cueBuilder.g = 0
                    cueBuilder.h = 0
                    cueBuilder.i = 0
                    bitmapData.F(0)
                    cueBuilder.c = false
                }
                // Parsing always resumes at the declared end of the section, so unread or partly
                // read bytes are skipped.
                buffer.I(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // All cues from this payload go out in one call, possibly as an empty list.
        output.accept(v7.a_2(-9223372036854775807L, -9223372036854775807L, cues))
    }
}

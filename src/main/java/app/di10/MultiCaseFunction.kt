/*
 * Routes one argument to one of many unrelated actions, chosen by the caseId fixed at
 * construction, so a single class can serve as many different one-argument functions. Each branch
 * first casts the argument to the type it expects. It then reads a property, runs SQL on a
 * SupportSQLiteDatabase, passes definitions to an n42.a_2 argument, or builds a value. The
 * instance keeps no state between calls, so it can be invoked any number of times.
 */
package app.di10

import androidx.fragment.app.Fragment
import androidx.sqlite.db.SupportSQLiteDatabase
import account4.AccountModel
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.anim.AnimatableValue
import app.data.fetch.AccountType
import app.definitions.ModuleDefinitions
import app.events.UiEvent
import app.flow.AdConfig
import app.home.LanguageSettingsViewModel
import app.list.ListItem
import passcode2.ClickAction
import app.profile.LanguageGateway
import app.style.ElementDescriptors
import app.style.FieldStyle
import app.topbar.MotionState
import app.ui.actions.ActionHandler
import app.ui.actions.InputFieldState
import app.variants.ClientVariantRepository
import com.miralio.languageswitcher.impl.presentation.flow.LanguageSwitcherFragmentFlow
import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import kotlin.collections.CollectionsKt
import kotlin.collections.n0_2
import kotlin.text.StringsKt
import kotlin.text.w_2
import app.compose5.r1_2
import app.buffer.e_2
import w22.a0_2
import x22.l_2
import x22.o_2
import y22.x_2

/**
 * Набор функций одного аргумента: выполняемое действие выбирается по caseId.
 */
class MultiCaseFunction(
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * The caseId never changes, so every call on one instance takes the same branch. An argument
     * of the wrong type fails the cast and throws ClassCastException instead of returning a value.
     */
    @Suppress("ComplexCondition")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // The result is null when the fragment has no parent fragment.
        0 -> (p1 as Fragment).parentFragment
        1 -> e_2.m(p1 as String)
        // The result is true if either the ".so" call or the ".jar" call yields true, and false
        // otherwise.
        2 -> { p1 as String; w_2.j(p1, ".so", false) || w_2.j(p1, ".jar", false) }
        // The substring starts one past the returned index, so a result of -1 gives index 0 and
        // the whole string.
        3 -> (p1 as String).substring(StringsKt.N(p1, " ", 0, 6) + 1)
        // The branch only checks the argument's type and returns Unit; branches 8, 10, 23 and 28
        // work the same way.
        4 -> { p1 as ClickAction; Unit }
        5 -> {
            p1 as n42.a_2
            // The same qualifier goes to ClientVariantRepository, to the definition and to p1.d,
            // which ties these registrations together.
            val qualifier = p42.c_2(LanguageSwitcherFragmentFlow::class)
            r1_2.w(ClientVariantRepository(qualifier, p1))
            val definition = j42.a_2(qualifier, AdConfig::class, ModuleDefinitions(16), j42.c_2.Scoped, n0_2.d)
            val factory = l42.d_2(definition, true)
            // The factory is passed to p1.a before the qualifier is added to p1.d.
            p1.a(factory)
            p1.d.add(qualifier)
            Unit
        }
        6 -> {
            p1 as n42.a_2
            val qualifier = p42.c_2(LanguageSettingFragment::class)
            // This definition is marked Scoped, while the view model definition below is marked
            // Factory.
            val definition = j42.a_2(qualifier, LanguageGateway::class, ModuleDefinitions(17), j42.c_2.Scoped, n0_2.d)
            val scopedFactory = l42.d_2(definition, true)
            p1.a(scopedFactory)
            val viewModelDefinition = j42.a_2(
                qualifier,
                LanguageSettingsViewModel::class,
                AnimatableValue(14),
                j42.c_2.Factory,
                n0_2.d,
            )
            val viewModelFactory = l42.a_2(viewModelDefinition)
            p1.a(viewModelFactory)
            // The same view model factory is passed both to p1.a and to j42.d_2.
            j42.d_2(p1, viewModelFactory)
            p1.d.add(qualifier)
            Unit
        }
        7 -> (p1 as ListItem).key
        // The cast to Unit? lets null through as well as Unit.
        8 -> { p1 as Unit?; Unit }
        9 -> {
            p1 as InputFieldState
            // A null style falls back to FieldStyle.Default; branch 11 does the same thing.
            p1.style ?: FieldStyle.Default
        }
        10 -> {
            p1 as ActionHandler; Unit
        }
        11 -> {
            p1 as InputFieldState
            p1.style ?: FieldStyle.Default
        }
        12 -> {
            p1 as AccountModel
            p1.id
        }
        13 -> {
            p1 as ScreenState
            p1.data.id
        }
        14 -> {
            p1 as SupportSQLiteDatabase
            // Both columns are nullable and have no default, so existing rows hold NULL in them.
            p1.execSQL("ALTER TABLE `order_history` ADD COLUMN equity REAL")
            p1.execSQL("ALTER TABLE `order_history` ADD COLUMN marginLevel REAL")
        }
        15 -> {
            p1 as SupportSQLiteDatabase
            // SQLite needs a non-null default to add a NOT NULL column, so existing candle rows
            // get volume 0.
            p1.execSQL("ALTER TABLE `candles` ADD COLUMN volume REAL DEFAULT 0 NOT NULL")
        }
        16 -> {
            p1 as SupportSQLiteDatabase
            p1.execSQL("ALTER TABLE `accounts` ADD COLUMN `executionMode` INTEGER DEFAULT 0 NOT NULL")
        }
        17 -> {
            p1 as SupportSQLiteDatabase
            // Orders stored before this change get NULL as their close reason.
            p1.execSQL("ALTER TABLE `order_history` ADD COLUMN `closeReason` INTEGER DEFAULT NULL")
        }
        18 -> {
            p1 as SupportSQLiteDatabase
            // IF NOT EXISTS makes a repeated run harmless, and AUTOINCREMENT keeps row ids from
            // being reused after deletes.
            p1.execSQL("CREATE TABLE IF NOT EXISTS `trading_events_upload_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        }
        19 -> {
            p1 as SupportSQLiteDatabase
            // The default of 1 marks every existing candle and range as isBidPrice 1.
            p1.execSQL("ALTER TABLE `candles` ADD COLUMN isBidPrice INTEGER DEFAULT 1 NOT NULL")
            p1.execSQL("ALTER TABLE `candle_ranges` ADD COLUMN isBidPrice INTEGER DEFAULT 1 NOT NULL")
            // The old unique index is dropped and rebuilt with isBidPrice as an extra key. Rows
            // that differ only in isBidPrice can then coexist. The column must exist before the
            // new index is created.
            p1.execSQL("DROP INDEX IF EXISTS index_candles_time_symbol_timeframe_accountType_serverType")
            p1.execSQL("CREATE UNIQUE INDEX index_candles_time_symbol_timeframe_accountType_serverType_isBidPrice ON candles(time, symbol, timeframe, accountType, serverType, isBidPrice)")
            p1.execSQL("DROP INDEX IF EXISTS index_candle_ranges_begin_end_symbol_timeframe_accountType_serverType")
            p1.execSQL("CREATE UNIQUE INDEX index_candle_ranges_begin_end_symbol_timeframe_accountType_serverType_isBidPrice ON candle_ranges(begin, end, symbol, timeframe, accountType, serverType, isBidPrice)")
        }
        20 -> {
            p1 as SupportSQLiteDatabase
            // The table uses accountNumber as its primary key, so it holds at most one row per
            // account.
            p1.execSQL(
                "CREATE TABLE IF NOT EXISTS `last_closed_order` (\n" +
                        "    `ticket` INTEGER NOT NULL,\n" +
                        "    `accountNumber` TEXT NOT NULL PRIMARY KEY,\n" +
                        "    `type` INTEGER NOT NULL,\n" +
                        "    `price` REAL NOT NULL,\n" +
                        "    `volume` REAL NOT NULL,\n" +
                        "    `symbol` TEXT NOT NULL,\n" +
                        "    `sl` REAL NOT NULL,\n" +
                        "    `tp` REAL NOT NULL,\n" +
                        "    `comment` TEXT NOT NULL,\n" +
                        "    `commission` REAL NOT NULL,\n" +
                        "    `swap` REAL NOT NULL,\n" +
                        "    `profit` REAL NOT NULL,\n" +
                        "    `state` INTEGER NOT NULL,\n" +
                        "    `marginRate` REAL NOT NULL,\n" +
                        "    `openPrice` REAL NOT NULL,\n" +
                        "    `closePrice` REAL NOT NULL,\n" +
                        "    `openTime` INTEGER NOT NULL,\n" +
                        "    `closeTime` INTEGER NOT NULL,\n" +
                        "    `equity` REAL,\n" +
                        "    `marginLevel` REAL,\n" +
                        "    `closeReason` INTEGER,\n" +
                        "    `id` INTEGER NOT NULL\n" +
                        ")",
            )
            // This unique index rejects a second row that has the same ticket and closeTime.
            p1.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_last_closed_order_ticket_closeTime`\n" +
                        "ON `last_closed_order` (`ticket`, `closeTime`)",
            )
            p1.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_last_closed_order_accountNumber`\n" +
                        "ON `last_closed_order` (`accountNumber`)",
            )
        }
        21 -> {
            p1 as SupportSQLiteDatabase
            p1.execSQL("ALTER TABLE `accounts` ADD COLUMN `region` TEXT DEFAULT '' NOT NULL")
        }
        22 -> {
            p1 as SupportSQLiteDatabase
            // The row id is the primary key, and a repeated run is skipped because of IF NOT
            // EXISTS.
            p1.execSQL(
                "CREATE TABLE IF NOT EXISTS `has_real_trade` (\n" +
                        "`hasRealTrade` INTEGER NOT NULL,\n" +
                        "`id` INTEGER NOT NULL,\n" +
                        "`profileId` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`id`)\n" +
                        ")",
            )
        }
        23 -> {
            p1 as AccountType; Unit
        }
        24 -> {
            p1 as u22.a_2
            // Five names are passed to u22.a_2.a, each paired with its own ElementDescriptors
            // instance.
            u22.a_2.a(p1, "JsonPrimitive", o_2(ElementDescriptors(7)))
            u22.a_2.a(p1, "JsonNull", o_2(ElementDescriptors(8)))
            u22.a_2.a(p1, "JsonLiteral", o_2(ElementDescriptors(9)))
            u22.a_2.a(p1, "JsonObject", o_2(ElementDescriptors(10)))
            u22.a_2.a(p1, "JsonArray", o_2(ElementDescriptors(11)))
            Unit
        }
        25 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as l_2
            val builder = StringBuilder()
            // the key is written in quoted form before the separator
            x_2.a(key, builder)
            // For a key k, the text is the written form of k, then ':', then the value's
            // toString().
            builder.append(':').append(value).toString()
        }
        // The value from CollectionsKt.R is cast to s22.a_2 before it is wrapped in a0_2.
        26 -> {p1 as List<*>; a0_2(CollectionsKt.R(p1) as s22.a_2)}
        27 -> {
            p1 as List<*>
            // For example, [1, 2.5, 0] gives MotionState(1f, 2.5f, 0f). A list with fewer than
            // three elements throws IndexOutOfBoundsException.
            MotionState((p1[0] as Number).toFloat(), (p1[1] as Number).toFloat(), (p1[2] as Number).toFloat())
        }
        28 -> {
            p1 as UiEvent?
            Unit
        }
        else -> {
            (p1 as () -> Any?).invoke(); Unit
        }
    }
}

/*
 * Holds unrelated app services in one class that implements many callback interfaces, several of
 * them as no-ops. The database path runs from provideDatabase, which caches a single instance in
 * AppDatabase.INSTANCE, to buildDatabase, which registers every migration and the thread pool's
 * executor before building. createAdapter creates a MediaCodec through createCodec, then
 * configures it, starts it and wraps it, releasing the codec if any step fails. The remaining
 * methods send a timestamped ping, pack bottom-sheet arguments, apply window insets as padding,
 * list chart periods and rewrap registrar components.
 */
package app.database

import analytics4.Origin
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Trace
import android.view.Surface
import android.view.View
import app.bridge3.SecurityCheckTask
import app.bundles.BundleUtils
import app.compare.SortComparator
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.components.RegisteredComponent
import app.decoder.InputBuffer
import app.events.EventRecorder
import app.flow.mapping.EnterOptions
import app.flow.mapping.ExitOptions
import app.handlers.WebSocketClient
import app.media.SampleStream
import app.mediacodec.CodecAdapter
import app.mediacodec.CodecAdapterFactory
import app.mediacodec.CodecController
import app.mediacodec.CodecInfo
import app.mediacodec.SynchronousCodecAdapter
import app.mediaconfig.CodecConfiguration
import app.persistence.DatabaseBuilders
import app.plugins.PluginHook
import app.services.BackgroundService
import app.sync.PingTask
import app.threading.ExecutorHolder
import app.thread.pool.ThreadPool
import app.ui.state.Period
import com.miralio.android.pa.R
import com.miralio.commons.persistence.database.AppDatabase
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.google.android.gms.internal.measurement.i3_2
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.lang.reflect.Type
import java.util.UUID
import ping.request.Ping
import ping.request.PingRequest
import ping.request.PingRequestToken

class AppServices : EventRecorder, PingTask, BackgroundService, OnApplyWindowInsetsListener, CodecAdapterFactory,
    SampleStream, PluginHook {

    companion object {
        @JvmStatic
        fun buildDatabase(context: Context, threadPool: ThreadPool): AppDatabase {
            // The application context lives as long as the process, so the built database keeps no
            // reference to a shorter-lived context passed in by the caller.
            val applicationContext = context.applicationContext
            val builder = DatabaseBuilders.databaseBuilder(applicationContext, AppDatabase::class.java, "pa.db")
            val migrations = arrayOf(
                AppDatabase.MIGRATION_1, AppDatabase.MIGRATION_2, AppDatabase.MIGRATION_3, AppDatabase.MIGRATION_4,
                AppDatabase.MIGRATION_5, AppDatabase.MIGRATION_6, AppDatabase.MIGRATION_7, AppDatabase.MIGRATION_8,
                AppDatabase.MIGRATION_9, AppDatabase.MIGRATION_10, AppDatabase.MIGRATION_11, AppDatabase.MIGRATION_12,
                AppDatabase.MIGRATION_13, AppDatabase.MIGRATION_14, AppDatabase.MIGRATION_15, AppDatabase.MIGRATION_16,
                AppDatabase.MIGRATION_17, AppDatabase.MIGRATION_18, AppDatabase.MIGRATION_19, AppDatabase.MIGRATION_20,
                AppDatabase.MIGRATION_21
            )
            // The version set may start out null, so it is created before any version is added.
            if (builder.migrationVersions == null) {
                builder.migrationVersions = HashSet()
            }
            // Both the start and end version of every migration go into the set. Because it is a
            // HashSet, a version shared by two neighbouring migrations is stored only once.
            for (migration in migrations) {
                builder.migrationVersions!!.add(migration.startVersion)
                builder.migrationVersions!!.add(migration.endVersion)
            }
            builder.migrationContainer.addMigrations(*migrations)
            // The cast throws ClassCastException if the ThreadPool passed in is not also an
            // ExecutorHolder. Queries and transactions share the same executor.
            val holder = threadPool as ExecutorHolder
            builder.queryExecutor = holder.executor
            builder.transactionExecutor = holder.executor
            // Both flags are plain builder state and must be set before build() reads them.
            builder.requireMigration = false
            builder.allowDestructiveMigrationOnDowngrade = true
            return builder.build() as AppDatabase
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            // The codec name is used both as the trace label and for the lookup, so the trace
            // shows which codec took time to create.
            val name = (configuration.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun newId(): String {
            // A fresh random UUID in its 36-character string form is returned on every call.
            return UUID.randomUUID().toString()
        }
    }

    override fun maybeThrowError() {}

    override fun getIdentifier(): String? {
        return null
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun isEnabled(): Boolean {
        return true
    }

    // Always reports the end of the stream
    override fun readData(formatHolder: i3_2, buffer: InputBuffer, readFlags: Int): Int {
        // formatHolder and readFlags are ignored, so every call gives the same flag and return
        // value.
        buffer.flags = 4
        return -4
    }

    override fun flush() {}

    override fun record(name: String, timestamp: Long) {}

    /**
     * Nothing is skipped, whatever position is asked for.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override suspend fun sendPing(client: WebSocketClient) {
        // The ping carries the current wall-clock time in milliseconds. The type token gives the
        // client the generic request type it needs to serialize the payload.
        val request = PingRequest(Ping(System.currentTimeMillis()))
        val type: Type = PingRequestToken().type
        client.send(request, type, false)
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // The codec is declared outside the try so that both catch blocks can release it. If
        // createCodec itself throws, it is still null and nothing is released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface as Surface?
            val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
            ) MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE else 0
            codec.configure(configuration.format as MediaFormat?, surface, configuration.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            // MediaCodec must be configured before start(). From here the adapter owns the running
            // codec.
            codec.start()
            Trace.endSection()
            return SynchronousCodecAdapter(codec, configuration.controller as CodecController?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    fun createAccountsListSheet(
        origin: Origin,
        enterOptions: EnterOptions,
        exitOptions: ExitOptions
    ): AccountsListBottomSheet {
        val sheet = AccountsListBottomSheet()
        // Exit options go under "OPTIONS_KEY" and enter options under "ENTER_OPTIONS". These keys
        // are how the sheet finds each value again.
        sheet.arguments = BundleUtils.bundleOf(
            "ORIGIN_KEY" to origin,
            "OPTIONS_KEY" to exitOptions,
            "ENTER_OPTIONS" to enterOptions
        )
        return sheet
    }

    fun provideDatabase(context: Context, threadPool: ThreadPool): AppDatabase {
        // Double-checked locking: the unlocked read serves the usual case. Inside the lock the
        // instance is read again, so two threads that both saw null build the database only once.
        val instance = AppDatabase.INSTANCE
        if (instance == null) {
            var created: AppDatabase?
            synchronized(this) {
                created = AppDatabase.INSTANCE
                if (created == null) {
                    created = buildDatabase(context, threadPool)
                    AppDatabase.INSTANCE = created
                }
            }
            // After the synchronized block, created holds either the instance built there or the
            // one another thread stored first.
            return created!!
        }
        return instance
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.impl.getInsets(15)
        // Only the vertical padding comes from the insets. Left and right padding are kept, and
        // the insets are returned unchanged so that later handlers still see them.
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
        return windowInsets
    }

    fun getPeriods(): List<Period> {
        // The numbers count minutes: "1 h" is 60, "1 d" is 1440 (24 × 60), "1 w" is 10080 (7 ×
        // 1440) and "1 mn" is 43200 (30 × 1440). The literal order, such as 5 m before 3 m, does
        // not matter, because SortComparator(3) fixes the returned order.
        return listOf(
            Period("1 m", 1, R.string.trade_dialog_period_1m),
            Period("5 m", 5, R.string.trade_dialog_period_5m),
            Period("3 m", 3, R.string.trade_dialog_period_3m),
            Period("10 m", 10, R.string.trade_dialog_period_10m),
            Period("15 m", 15, R.string.trade_dialog_period_15m),
            Period("30 m", 30, R.string.trade_dialog_period_30m),
            Period("1 h", 60, R.string.trade_dialog_period_1h),
            Period("2 h", 120, R.string.trade_dialog_period_2h),
            Period("4 h", 240, R.string.trade_dialog_period_4h),
            Period("1 d", 1440, R.string.trade_dialog_period_1d),
            Period("1 w", 10080, R.string.trade_dialog_period_1w),
            Period("1 mn", 43200, R.string.trade_dialog_period_1mn)
        ).sortedWith(SortComparator(3))
    }

    fun processRegistrar(registrar: ComponentRegistrar): List<RegisteredComponent> {
        val components = ArrayList<RegisteredComponent>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.getComponents() as List<RegisteredComponent>) {
            val alias = component.name
            var wrapped = component
            // A component with a name is rebuilt with the same fields plus a SecurityCheckTask
            // built from the name and the original component. Nameless components are passed on as
            // they are, and the input order is kept.
            if (alias != null) {
                val shim = SecurityCheckTask(6, alias, component)
                wrapped = RegisteredComponent(
                    alias,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    shim,
                    component.typeIds
                )
            }
            components.add(wrapped)
        }
        return components
    }

    override fun shutdown() {}
}

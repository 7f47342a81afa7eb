/*
 * Packs many unrelated zero-argument callbacks into one Function0, where the constructor's variant
 * picks the branch and capturedReceiver is cast to the type that branch needs. Some branches have
 * side effects and return Unit: three report an unsupported credential manager to a callback, and
 * one dispatches a positioned callback. Others return a captured fragment or dialog, or invoke a
 * nested FunctionLambda and require its result to be a ViewModelStoreOwner. The rest build a
 * SQLite helper, run a factory inside runCatching, or read a device identifier. A receiver whose
 * type does not match the variant throws ClassCastException only when invoke runs, not at
 * construction.
 */
package app.credentials

import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Trace
import android.provider.Settings
import androidx.lifecycle.ViewModelStoreOwner
import app.balance2.TaggedDispatcher
import app.credentials2.ClearCredentialStateException
import app.credentials2.CreateCredentialException
import app.credentials.exceptions.CredentialUnsupportedException
import app.deviceid.ContentResolverHolder
import app.deviceid.ResolverHolder
import app.di.FragmentLambda
import app.dispatch15.MultiHandler
import app.factory.FactoryFunction
import app.factory.FactoryResult
import app.positioning.ToggleableStateCallback
import app.sqlite.ContextHolder
import app.sqlite.DatabaseOpenHelper
import app.sqlite.HandlerHolder
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment
import com.miralio.features.reminder.impl.presentation.ReminderDialog
import com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment
import kotlin.jvm.internal.Lambda

/**
 * Any variant outside 0 to 28, including negative ones, falls to the last branch and expects a
 * TabProfileFragment.
 */
class FunctionLambda(
    val variant: Int,
    val capturedReceiver: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.variant) {
            // The error is delivered on the caller's thread before invoke returns; nothing is
            // retried.
            0 -> {
                (this.capturedReceiver as Action).onError(
                    ClearCredentialStateException(
                        "Your device doesn't support credential manager",
                        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                    )
                )
                return Unit
            }

            1 -> {
                (this.capturedReceiver as MultiHandler).onError(
                    CreateCredentialException(
                        "Your device doesn't support credential manager" as CharSequence,
                        "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                    )
                )
                return Unit
            }

            2 -> {
                (this.capturedReceiver as CredentialCallback).onError(
                    CredentialUnsupportedException("Your device doesn't support credential manager")
                )
                return Unit
            }

            3 -> {
                // The fragment is read from the FragmentLambda at call time, so repeated invokes
                // can return different fragments if that field changes.
                return (this.capturedReceiver as FragmentLambda).fragment
            }

            4 -> {
                return this.capturedReceiver as PremierDetailsFragment
            }

            5 -> {
                // Example: if the inner lambda is variant 4, the result is its
                // PremierDetailsFragment, which must implement ViewModelStoreOwner or the cast
                // throws.
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            6 -> {
                return this.capturedReceiver as EquityFragment
            }

            7 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            8 -> {
                val dispatcher = this.capturedReceiver as TaggedDispatcher
                // This returns a Result, not a FactoryResult. Exceptions from the factory call or
                // either cast inside the block become a failure that the caller must unwrap. A
                // receiver that is not a TaggedDispatcher still throws, because that cast happens
                // outside the block.
                return runCatching {
                    (dispatcher.factory as FactoryFunction).invoke() as FactoryResult
                }
            }

            9 -> {
                return this.capturedReceiver as PopupFragment
            }

            10 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            11 -> {
                return this.capturedReceiver as ReminderDialog
            }

            12 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            13 -> {
                return this.capturedReceiver as VellaToChartFragment
            }

            14 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            15 -> {
                return this.capturedReceiver as IndicatorSettingsDialog
            }

            16 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            17 -> {
                val callback = this.capturedReceiver as ToggleableStateCallback
                // The field is cleared before dispatch, so the callback no longer counts as
                // pending even if dispatch throws.
                callback.pendingCallback = null
                // Trace sections must begin and end on the same thread, and the finally block
                // closes this one even when dispatch throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    callback.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }

            18 -> {
                val holder = this.capturedReceiver as ContextHolder
                val handlerHolder = HandlerHolder()
                handlerHolder.handler = null
                // Each invoke builds a fresh helper; SQLiteOpenHelper opens the database only when
                // a database is first requested.
                val helper: SQLiteOpenHelper =
                    DatabaseOpenHelper(holder.context, holder.name, handlerHolder, holder.callback)
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLogging)
                return helper
            }

            19 -> {
                return this.capturedReceiver as EntryFlowFragment
            }

            20 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            21 -> {
                return this.capturedReceiver as AccountDetailsSettingsFragment
            }

            22 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            23 -> {
                return this.capturedReceiver as ProfileTradingSavingsFlowFragment
            }

            24 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            25 -> {
                // Either !! throws NullPointerException when the resolver or the setting is null,
                // and unlike variant 26 nothing here catches it.
                val resolver = (this.capturedReceiver as ContentResolverHolder).contentResolver!!
                return Settings.Secure.getString(resolver, "android_id")!!
            }

            26 -> {
                // Reads the Google Services Framework android_id and returns it in hex, or null on failure.
                val holder = this.capturedReceiver as ResolverHolder
                val uri = Uri.parse("content://com.google.android.gsf.gservices")
                val selectionArgs = arrayOf("android_id")
                return try {
                    // use closes the cursor on every path, including when check or parsing throws.
                    holder.contentResolver!!.query(uri, null, null, selectionArgs, null)!!.use { cursor ->
                        check(cursor.moveToFirst() && cursor.columnCount >= 2)
                        val value: String = cursor.getString(1)
                        // The text is parsed as a decimal Long and printed as unsigned hex; for
                        // example, "255" becomes "ff" and "-1" becomes "ffffffffffffffff".
                        java.lang.Long.toHexString(value.toLong())
                    }
                } catch (e: Exception) {
                    // Any failure here returns null, including a null resolver or cursor, a failed
                    // check, non-numeric text or a refused query.
                    null
                }
            }

            27 -> {
                return this.capturedReceiver as TabHomeFragment
            }

            28 -> {
                return (this.capturedReceiver as FunctionLambda).invoke() as ViewModelStoreOwner
            }

            else -> {
                return this.capturedReceiver as TabProfileFragment
            }
        }
    }
}

/*
 * Groups platform glue used by the app: permission checks through PermissionUtil, window-inset
 * padding, registry resolution and a SQLite open helper wrapped by Sentry. The companion holds a
 * nullable shared instance along with static helpers. These helpers choose action modules by
 * account category, create an account through a view model built from the profile component, join
 * string ids into an Origin, and probe whether a class can be loaded. Class probing is layered in
 * three functions, each delegating to the one before, and a failed load becomes false with an
 * optional Sentry log.
 */
package support

import android.content.Context
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import app.accounts.CreateAccountViewModel

import app.compose.util.AppHelpers

import app.database.adapters.ResourceHolder

import app.db.framework.FrameworkOpenHelper

import app.db.sqlite.DatabaseCallback
import app.db.sqlite.SqliteOpenHelper

import account.params.RealAndDemoParams

import account4.AccountCategory
import account4.AccountModel

import accountcreation.AccountCreationResult

import accountmodules.BaseModule
import accountmodules.CoreModule
import accountmodules.RealAccountExtraModule
import accountmodules.RealAccountModule

import actions.Action

import analytics4.Origin

import benefits.BenefitStatus
import benefits.Registry
import benefits.ServiceProvider

import integrity.IntegrityService
import integrity.Resolver

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions

import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper

import permissions.PermissionChecker
import permissions.PermissionUtil

class AppHelper : ServiceProvider, PermissionChecker, OnApplyWindowInsetsListener, Resolver {

    /**
     * Each call builds a new IntegrityService with a fixed name.
     */
    override fun createIntegrityService() = IntegrityService("IntegrityService")

    /**
     * Both permission methods return the integer status from PermissionUtil unchanged.
     */
    override  fun getPermissionStatus(context: Context, permission: String): Int {
        return PermissionUtil.checkPermission(context, permission)
    }

    override fun getPermissionStatusWithRationale(
        context: Context,
        permission: String,
        isFirstRequest: Boolean
    ): Int = PermissionUtil.checkPermissionWithRationale(context, permission, isFirstRequest)


    companion object {
        // This class never assigns it. It starts as null until something sets it.
        var instance: AppHelper? = null


        // Example: a PM account gets no actions and a demo non-PM account gets the base and core
        // actions. A real non-PM account gets those two plus the two real-account actions, four in
        // total.
        fun providersFor(accountModel: AccountModel): List<Action> {
            if (accountModel.category == AccountCategory.PM) {
                return emptyList()
            }
            if (accountModel.category != AccountCategory.PM) {
                val list = arrayListOf<Action>(BaseModule.action, CoreModule.action)
                // Real accounts get two additional modules
                if (accountModel.isReal) {
                    list.addAll(listOf(RealAccountModule.action, RealAccountExtraModule.action))
                }
                return list
            }
            return emptyList()
        }

        fun createRequest(params: RealAndDemoParams): AccountCreationResult {
            // This throws a NullPointerException if no profile component is available, before any
            // account is created.
            val component =
                AppHelpers.getProfileComponent()!!

            // All three providers come from the parent component and are passed to the view model
            // under different parameter names.
            val stateVisibilityProvider =
                component.parentComponent.signalsProvider.get()
            val provider =
                component.parentComponent.pinProviderInstance.get()
            val themeManager =
                component.parentComponent.preferencesProvider.get()

            val viewModel = CreateAccountViewModel(
                repositoryModule = component.createRepositoryModule(),
                wrappedPasswordGenerator = stateVisibilityProvider,
                wrappedApplicationManager = provider,
                wrappedProfileManager = themeManager,
            )

            return viewModel.createAccount(params)
        }

        // Example: arrayOf("a", "b") gives an Origin keyed "a_b" with a null second argument.
        fun buildKey(id: Array<String>): Origin = Origin(
            id.joinToString(separator = "_"),
            null
        )

        // Returns the class on success and null on any failure, so loading never throws to
        // callers. A missing class is logged at INFO. A native-library failure, or any other
        // Throwable such as an initializer error, is logged at ERROR along with the exception.
        // UnsatisfiedLinkError is an Error rather than an Exception, so it needs its own catch
        // placed before the Throwable catch to get its specific message. A null logger only skips
        // the logging.
        fun loadClassOrNull(logger: ILogger?, className: String): Class<*>? {
            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                if (logger != null)
                    logger.log(SentryLevel.INFO, "Class not available: $className")
                null
            } catch (e: UnsatisfiedLinkError) {
                if (logger != null)
                    logger.log(
                        SentryLevel.ERROR,
                        "Failed to load (UnsatisfiedLinkError) $className",
                        e
                    )
                null
            } catch (e: Throwable) {
                if (logger != null)
                    logger.log(SentryLevel.ERROR, "Failed to initialize $className", e)
                null
            }
        }

        fun isClassLoadable(logger: ILogger?, className: String): Boolean {
            return loadClassOrNull(logger, className) != null
        }

        // Null options give a null logger, so the check still runs but logs nothing.
        fun isClassLoadableWithLogger(options: SentryOptions?, className: String): Boolean {
            return isClassLoadable(options?.logger, className)
        }

    }

    // Pads the view's bottom by the system bars and IME inset.
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Combining both types yields the larger bottom inset of the system bars and the keyboard,
        // so content clears whichever is taller.
        val systemBarsInsets =
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        // Only the bottom padding changes, and the existing left, top and right padding are kept.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBarsInsets.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    /**
     * The registry decides the status and is handed this helper as the resolver.
     */
    override fun resolveValue(k: Registry): BenefitStatus =
        k.resolve(this)


    /**
     * The holder's three slots must hold a Context, a String and a DatabaseCallback in that order,
     * or a cast throws ClassCastException. The framework helper is then wrapped with Sentry's
     * SQLite instrumentation.
     */
    fun createSupportOpenHelper(configuration: ResourceHolder): SqliteOpenHelper {
        val openHelper = FrameworkOpenHelper(
            configuration.primary as Context,
            configuration.secondary as String,
            configuration.tertiary as DatabaseCallback
        )
        return SentrySupportSQLiteOpenHelper.create(openHelper)
    }


}

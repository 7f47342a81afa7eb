/*
 * Takes its collaborators through the constructor and keeps every one except dispatchers as a
 * property, with only router public. Its one piece of behaviour is a deferred ActionInvoker built
 * from the dispatchers, the performance metrics record and that same router. The invoker is
 * created the first time lazyAction's value is read. Until then it does not exist, and reading the
 * value again returns the same instance. Because dispatchers is a plain constructor parameter, it
 * reaches the invoker only through the lazy lambda that captures it.
 */
package app.auth.security

import analytics4.EventSink
import app.auth.BiometricAuthenticator
import app.auth.BiometricKeyCreator
import app.auth.BiometricKeyRemover
import app.auth.BiometricStateProvider
import app.auth.BiometricStatusChecker
import app.auth.LoginManagerHolder
import app.auth.LoginManagerHolder2
import app.auth.LoginRepositoryHolder
import app.auth.LogoutAction
import app.auth.SessionLoginRunner
import app.auth.TokenLoginAction
import app.base3.LifecycleDisposables
import app.billing.LorriNexDurationText
import app.details.LockedRunner
import app.flow13.CoroutineDispatchers
import app.localization.ParcelableContract
import app.security.SessionRecord
import app.sync5.BiometricPromptFactory
import app.theme.ResultRouter
import app.ui.content.ActionInvoker

class SecuritySettingsViewModel(
    dispatchers: CoroutineDispatchers,
    private val scenario: ParcelableContract,
    val router: ResultRouter,
    private val loginUseCase: LoginManagerHolder,
    private val offlineLogoutUseCase: LogoutAction,
    private val setupPasscodeUseCase: LoginManagerHolder2,
    private val checkPasscodeUseCase: SessionLoginRunner,
    private val changePasscodeUseCase: TokenLoginAction,
    private val getLorriNexOptionUseCase: LoginRepositoryHolder,
    private val getCipherToEncryptUseCase: BiometricKeyCreator,
    private val getCipherToDecryptUseCase: BiometricStateProvider,
    private val setupBiometricsUseCase: BiometricKeyRemover,
    private val disableBiometricsUseCase: BiometricStatusChecker,
    private val isBiometricsAvailableUseCase: BiometricAuthenticator,
    private val biometricPromptFactory: BiometricPromptFactory,
    private val lorriNexTextsFactory: LorriNexDurationText,
    private val performanceMetrics: SessionRecord,
    private val entryNavigator: LockedRunner,
    private val analytics: EventSink
) : LifecycleDisposables() {
    /**
     * Kotlin's default lazy is synchronized, so even concurrent first reads build exactly one
     * ActionInvoker.
     */
    private val lazyAction = lazy {
        // Passing this.router gives the invoker the same router instance that callers reach
        // through the public property.
        ActionInvoker(
            dispatchers = dispatchers,
            performanceMetrics = this.performanceMetrics,
            routerToObserve = this.router
        )
    }
}

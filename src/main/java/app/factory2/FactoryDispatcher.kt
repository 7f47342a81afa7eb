/*
 * Creates one object per Koin factory definition, choosing what to build from the factoryIndex
 * fixed when the dispatcher is made. Each invoke call looks up every collaborator in the given
 * scope by type, with no qualifier, and returns a new instance as Any, so callers must cast.
 * Indices 0 to 12 build small auth helpers around a single CryptoProvider, SessionManager2 or
 * LoginRepository. Index 13 builds SecuritySettingsViewModel from those helper types and several
 * others. Every other index builds LanguageSettingsViewModel.
 */
package app.factory2

import app.auth.BiometricAuthenticator
import app.auth.BiometricKeyCreator
import app.auth.BiometricKeyRemover
import app.auth.BiometricStateProvider
import app.auth.BiometricStatusChecker
import app.auth.InstrumentValidator
import app.auth.LoginManagerHolder
import app.auth.LoginManagerHolder2
import app.auth.LoginRepositoryHolder
import app.auth.LogoutAction
import app.auth.SessionLoginRunner
import app.auth.TokenLoginAction
import app.auth.AppRuntimeHelper
import app.auth.security.SecuritySettingsViewModel
import app.billing.LorriNexDurationText
import app.callbacks.LoginRepository
import app.context3.CryptoProvider
import app.details.LockedRunner
import app.feedback.PushSyncDependencies
import app.files.FileStore
import app.analytics4.EventSink
import app.flow13.CoroutineDispatchers
import app.home.LanguageSettingsViewModel
import app.localization.ParcelableContract
import app.solbelix.MarketingCloudManager
import app.profile.LanguageGateway
import app.profile.LanguageRepository
import app.security.SessionRecord
import app.session4.SessionManager2
import app.sync5.BiometricPromptFactory as SyncBiometricPromptFactory
import app.theme.ResultRouter
import app.ads.AdConfig

/**
 * factoryIndex is the only state and never changes; any value outside 0 to 13, negatives included,
 * falls to the language settings branch.
 */
class FactoryDispatcher(
    val factoryIndex: Int,
) : Function2<org.koin.core.scope.Scope, o42.a_2, Any> {
    /**
     * Matches Koin's definition shape of scope plus parameters to instance; scope.get throws when
     * no definition exists for a requested type, so a missing registration fails here, at creation
     * time.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: o42.a_2,
    ): Any = when (factoryIndex) {
        // Even though InstrumentValidator takes no arguments, this branch still throws if
        // CryptoProvider cannot be resolved.
        0 -> {
            // The dependency is resolved but not passed on.
            scope.get<CryptoProvider>(CryptoProvider::class, null)
            InstrumentValidator()
        }
        // Indices 1, 2, 3, 11 and 12 each wrap the same CryptoProvider type.
        1 -> BiometricAuthenticator(scope.get<CryptoProvider>(CryptoProvider::class, null))
        2 -> BiometricKeyRemover(scope.get<CryptoProvider>(CryptoProvider::class, null))
        3 -> BiometricStatusChecker(scope.get<CryptoProvider>(CryptoProvider::class, null))
        // Indices 4 and 6 to 9 each take a SessionManager2 as their only argument.
        4 -> LoginManagerHolder(scope.get<SessionManager2>(SessionManager2::class, null))
        5 -> {
            // The dependency is resolved but not passed on.
            scope.get<SessionManager2>(SessionManager2::class, null)
            // As with index 0, a missing SessionManager2 makes this branch fail even though
            // AppRuntimeHelper takes no arguments.
            AppRuntimeHelper()
        }
        6 -> LogoutAction(scope.get<SessionManager2>(SessionManager2::class, null))
        7 -> LoginManagerHolder2(scope.get<SessionManager2>(SessionManager2::class, null))
        8 -> SessionLoginRunner(scope.get<SessionManager2>(SessionManager2::class, null))
        9 -> TokenLoginAction(scope.get<SessionManager2>(SessionManager2::class, null))
        // This is the only branch that depends on LoginRepository.
        10 -> LoginRepositoryHolder(scope.get<LoginRepository>(LoginRepository::class, null))
        11 -> BiometricKeyCreator(scope.get<CryptoProvider>(CryptoProvider::class, null))
        12 -> BiometricStateProvider(scope.get<CryptoProvider>(CryptoProvider::class, null))
        // Asks the scope for each helper type built by branches 1 to 4 and 6 to 12, plus shared
        // services such as dispatchers and the event sink. Named arguments are evaluated in the
        // order written, so the first type that cannot be resolved stops construction with that
        // lookup's exception.
        13 -> SecuritySettingsViewModel(
            dispatchers = scope.get<CoroutineDispatchers>(CoroutineDispatchers::class, null),
            parcelableMapper = scope.get<ParcelableContract>(ParcelableContract::class, null),
            resultRouter = scope.get<ResultRouter>(ResultRouter::class, null),
            loginHandler = scope.get<LoginManagerHolder>(LoginManagerHolder::class, null),
            logoutHandler = scope.get<LogoutAction>(LogoutAction::class, null),
            loginManagerProvider = scope.get<LoginManagerHolder2>(LoginManagerHolder2::class, null),
            sessionLoginRunner = scope.get<SessionLoginRunner>(SessionLoginRunner::class, null),
            tokenExchangeRunner = scope.get<TokenLoginAction>(TokenLoginAction::class, null),
            loginRepositoryProvider = scope.get<LoginRepositoryHolder>(LoginRepositoryHolder::class, null),
            biometricKeyCreator = scope.get<BiometricKeyCreator>(BiometricKeyCreator::class, null),
            biometricStateProvider = scope.get<BiometricStateProvider>(BiometricStateProvider::class, null),
            biometricKeyRemover = scope.get<BiometricKeyRemover>(BiometricKeyRemover::class, null),
            biometricStatusChecker = scope.get<BiometricStatusChecker>(BiometricStatusChecker::class, null),
            biometricAuthenticator = scope.get<BiometricAuthenticator>(BiometricAuthenticator::class, null),
            biometricPromptFactory = scope.get<SyncBiometricPromptFactory>(SyncBiometricPromptFactory::class, null),
            lorriNexDurationText = scope.get<LorriNexDurationText>(LorriNexDurationText::class, null),
            sessionRecord = scope.get<SessionRecord>(SessionRecord::class, null),
            lockedRunner = scope.get<LockedRunner>(LockedRunner::class, null),
            analyticsSink = scope.get<EventSink>(EventSink::class, null),
        )
        else -> LanguageSettingsViewModel(
            accountGateway = scope.get<LanguageGateway>(LanguageGateway::class, null),
            appLanguageStore = scope.get<LanguageRepository>(LanguageRepository::class, null),
            fileStoreGateway = scope.get<FileStore>(FileStore::class, null),
            analyticsSink = scope.get<EventSink>(EventSink::class, null),
            pushManager = scope.get<MarketingCloudManager>(MarketingCloudManager::class, null),
            pushSyncDependencies = scope.get<PushSyncDependencies>(PushSyncDependencies::class, null),
            adConfig = scope.get<AdConfig>(AdConfig::class, null),
        )
    }
}

/*
 * Immutable value object carrying twenty-five collaborators handed over in one constructor call;
 * it has no logic, so every field is exactly what the caller passed. Several fields share a type,
 * which matters because the constructor is positional: passing two same-typed arguments in the
 * wrong order compiles and silently swaps their roles.
 */
package app.core2;

import app.webkit.adapter.ComponentBridge;
import app.di8.InAppMessagingAdapter;
import unnamed.FeatureComponent;
import app.di8.TypedDispatcher;
import app.bridge.TaggedWrapper;
import app.subtitle.SubtitleDecoderFactory;
import app.database.AppHelpers;
import app.rewards.RewardsReducer;
import app.di8.KindedHandler;
import app.credentials.CredentialProviderLoader;
import io.sentry.v5_2;
import app.compose3.DispatchingHandler;
import app.navigation13.AppFeatureHelper;
import app.auth.AppRuntimeHelper;
import app.di8.ComponentDispatcher;
import settings.SettingsBinder;
import app.compose.lambdas.ProviderConfig;

public final class OrderCreateDependencies {

    /**
     * Same type as resolverSource; the two are distinguished only by constructor position.
     */
    public final ComponentBridge componentBridge;
    public final TypedDispatcher typedDispatcher;
    public final SessionStore sessionStore;
    /**
     * The only plain String here; it is stored unchecked, so it may be null or empty.
     */
    public final String accountId;
    public final FeatureComponent featureComponent;
    public final KindedHandler kindedHandler;
    public final RewardsReducer rewardsReducer;
    /**
     * Second ComponentBridge; must come eighth in the constructor, after rewardsReducer.
     */
    public final ComponentBridge resolverSource;
    public final AppFeatureHelper featureHelper;
    /**
     * Provides ContentUriFetcher loaders over a ContentResolver and adapts itself as a listener.
     */
    public final ContentResolverDataSource contentResolverDataSource;
    public final Controller controller;
    /**
     * Shares the ComponentDispatcher type with requestModel, so their argument order must not be
     * swapped.
     */
    public final ComponentDispatcher persistenceHandler;
    public final SubtitleDecoderFactory subtitleDecoderFactory;
    public final CredentialProviderLoader credentialProviderLoader;
    public final InAppMessagingAdapter inAppMessagingAdapter;
    public final TaggedWrapper taggedWrapper;
    public final SensorConfig sensorConfig;
    /**
     * Two v5_2 references follow each other; this one is the first of the pair.
     */
    public final v5_2 sentryDelegate;
    /**
     * Second v5_2 reference, passed immediately after sentryDelegate.
     */
    public final v5_2 secondarySentryDelegate;
    public final AppHelpers appHelpers;
    public final DispatchingHandler dispatchingHandler;
    public final AppRuntimeHelper runtimeHelper;
    /**
     * Second ComponentDispatcher; placed twenty-third among the parameters.
     */
    public final ComponentDispatcher requestModel;
    public final SettingsBinder settingsBinder;
    public final ProviderConfig providerConfig;

    /**
     * Parameter order matches the field declaration order, which is the easiest way to check a
     * call site.
     */
    public OrderCreateDependencies(ComponentBridge componentBridge,
                                   TypedDispatcher typedDispatcher,
                                   SessionStore sessionStore,
                                   String accountId,
                                   FeatureComponent featureComponent,
                                   KindedHandler kindedHandler,
                                   RewardsReducer rewardsReducer,
                                   ComponentBridge resolverSource,
                                   AppFeatureHelper featureHelper,
                                   ContentResolverDataSource contentResolverDataSource,
                                   Controller controller,
                                   ComponentDispatcher persistenceHandler,
                                   SubtitleDecoderFactory subtitleDecoderFactory,
                                   CredentialProviderLoader credentialProviderLoader,
                                   InAppMessagingAdapter inAppMessagingAdapter,
                                   TaggedWrapper taggedWrapper,
                                   SensorConfig sensorConfig,
                                   v5_2 sentryDelegate,
                                   v5_2 secondarySentryDelegate,
                                   AppHelpers appHelpers,
                                   DispatchingHandler dispatchingHandler,
                                   AppRuntimeHelper runtimeHelper,
                                   ComponentDispatcher requestModel,
                                   SettingsBinder settingsBinder,
                                   ProviderConfig providerConfig) {
        // Plain assignments with no validation or copying.
        this.componentBridge = componentBridge;
        this.typedDispatcher = typedDispatcher;
        this.sessionStore = sessionStore;
        this.accountId = accountId;
        this.featureComponent = featureComponent;
        this.kindedHandler = kindedHandler;
        this.rewardsReducer = rewardsReducer;
        this.resolverSource = resolverSource;
        this.featureHelper = featureHelper;
        this.contentResolverDataSource = contentResolverDataSource;
        this.controller = controller;
        this.persistenceHandler = persistenceHandler;
        this.subtitleDecoderFactory = subtitleDecoderFactory;
        this.credentialProviderLoader = credentialProviderLoader;
        this.inAppMessagingAdapter = inAppMessagingAdapter;
        this.taggedWrapper = taggedWrapper;
        this.sensorConfig = sensorConfig;
        this.sentryDelegate = sentryDelegate;
        this.secondarySentryDelegate = secondarySentryDelegate;
        this.appHelpers = appHelpers;
        this.dispatchingHandler = dispatchingHandler;
        this.runtimeHelper = runtimeHelper;
        this.requestModel = requestModel;
        this.settingsBinder = settingsBinder;
        this.providerConfig = providerConfig;
    }
}

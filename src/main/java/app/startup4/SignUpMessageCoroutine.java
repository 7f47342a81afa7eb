/*
 * Handles one sign-up message payload in one of three ways, chosen by variant: it opens a redirect
 * URL, passes a user id to analytics, or hands sign-up tokens back to the previous screen. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs invokeSuspend on
 * it at once with Unit. No branch suspends, and each branch returns Unit. Each branch does its
 * work inside one try block. Any Throwable from parsing or navigation becomes a RuntimeException
 * that is logged and also sent as a SignUp event through the view model's SentryLogger, so these
 * failures do not escape the coroutine.
 */
package app.startup4;

import account5.AuthTokens;

import app.terminal.actions.TradingFlowCoroutine;

import analytics5.ClassLoaderHolder;

import app.config.JsonObject;

import crashevents.SentryEvent;

import crashreporting.SentryLogger;

import app.experiments.AnalyticsHolder;

import g22.e0_2;

import hosts.Endpoint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import com.miralio.navigation.api.Router;

import results.NavigationResult;
import com.miralio.navigation.api.result.ResultKey;

import signup.SignUpResult;


import unnamed.AppUtils;
import kotlin.ResultKt;

public final class SignUpMessageCoroutine extends SuspendLambda implements Function2 {
    // 0: redirect, 1: logger user id, 2: sign-up success
    public final int variant;
    /**
     * Raw JSON text taken from the event; each branch reads different keys from it.
     */
    public final String $payload;
    /**
     * View model whose router, config, logger, analytics holder and SentryLogger the branches use.
     */
    public final StartupViewModel this$0;

    public SignUpMessageCoroutine(String payload, StartupViewModel startupViewModel, Continuation continuation, int variant) {
        // Arity 2 matches the two Function2 arguments, the scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.$payload = payload;
        this.this$0 = startupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only payload, view model and variant carry over, so each
        // run starts on a new instance.
        switch (this.variant) {
            case 0: {
                StartupViewModel startupViewModel = this.this$0;
                return new SignUpMessageCoroutine(this.$payload, startupViewModel, continuation, 0);
            }
            case 1: {
                StartupViewModel startupViewModel = this.this$0;
                return new SignUpMessageCoroutine(this.$payload, startupViewModel, continuation, 1);
            }
            default: {
                StartupViewModel startupViewModel = this.this$0;
                return new SignUpMessageCoroutine(this.$payload, startupViewModel, continuation, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The three cases are identical; the cast holds because create returns this class for
        // every variant.
        switch (i) {
            case 0:
                return ((SignUpMessageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SignUpMessageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SignUpMessageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a Kotlin Result failure; invoke always passes
                // Unit, so this only matters if the coroutine is resumed with a failure.
                ResultKt.throwOnFailure(obj);
                try {
                    // A throw from parsing, from getString or from openUrl jumps to the catch
                    // below, so no URL is opened from a payload that failed part way.
                    JsonObject parseJsonObject = AppUtils.parseJsonObject(this.$payload);
                    Endpoint endpoint = this.this$0.appConfig.urls.web;
                    String url = parseJsonObject.getString("url");
                    // The web base URL and the url field each go through a StringsKt helper and
                    // are then joined with a single slash; the result is the only thing passed to
                    // openUrl.
                    String redirectUrl = StringsKt.S(endpoint.baseUrl, "/") + "/" + StringsKt.R(url, "/");
                    this.this$0.router.openUrl(redirectUrl);
                } catch (Throwable th) {
                    // The message prefix names the branch, so logs can tell the three parse
                    // failures apart.
                    RuntimeException exception = new RuntimeException("MFP.SignUp.REDIRECT: Parsing error", th);
                    this.this$0.logger.logError(exception);
                    SentryLogger sentry = this.this$0.sentry;
                    String str = this.$payload;
                    SentryEvent b = sentry.newEvent();
                    b.setCategory("SignUp");
                    // Here the raw payload goes into the event message, unlike in the success
                    // branch below.
                    b.setMessage("Payload is " + str);
                    b.setThrowable(exception);
                    b.setSampleRate(0.01);
                    b.send();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = this.$payload;
                StartupViewModel startupViewModel = this.this$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    JsonObject parseJsonObject = AppUtils.parseJsonObject(str);
                    AnalyticsHolder analyticsHolder = startupViewModel.amplitude;
                    // userId is read before anything is handed off, so a parse failure means
                    // nothing reaches the analytics client.
                    String userId = parseJsonObject.getString("userId");
                    ClassLoaderHolder classLoaderHolder = analyticsHolder.client;
                    // The id travels inside a TradingFlowCoroutine passed to e0_2.C with the
                    // client's own scope and context; only exceptions thrown up to this call are
                    // caught here.
                    e0_2.C(classLoaderHolder.scope, classLoaderHolder.context, null, new TradingFlowCoroutine(classLoaderHolder, userId, null, 26), 2);
                } catch (Throwable th) {
                    RuntimeException exception = new RuntimeException("MFP.SignUp.SET_LOGGER_USER_ID: Parsing error", th);
                    startupViewModel.logger.logError(exception);
                    SentryEvent b = startupViewModel.sentry.newEvent();
                    b.setCategory("SignUp");
                    b.setMessage("Payload is " + str);
                    b.setThrowable(exception);
                    b.setSampleRate(0.01);
                    b.send();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str3 = this.$payload;
                StartupViewModel startupViewModel2 = this.this$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    JsonObject parseJsonObject = AppUtils.parseJsonObject(str3);
                    // All three string reads happen before any router call, so if one throws, no
                    // result is set and the screen is not popped.
                    SignUpResult signUpResult = new SignUpResult(parseJsonObject.getString("country"), new AuthTokens(parseJsonObject.getString("token"), parseJsonObject.getString("refresh")));
                    Router router = startupViewModel2.router.navigator;
                    // This key is shared with SignUpTrackCoroutine, which sets a null result under
                    // it when the flow closes without success.
                    router.setResult(new ResultKey("SIGN_UP/WEB_WIDGET"), new NavigationResult(signUpResult));
                    router.back();
                } catch (Throwable th2) {
                    RuntimeException exception2 = new RuntimeException("MFP.SignUp.SIGN_UP_SUCCESS: Parsing error", th2);
                    startupViewModel2.logger.logError(exception2);
                    SentryEvent b2 = startupViewModel2.sentry.newEvent();
                    b2.setCategory("SignUp");
                    // The payload carries auth tokens, so it is not sent with the report.
                    b2.setMessage("Payload is <redacted>");
                    b2.setThrowable(exception2);
                    b2.setSampleRate(0.01);
                    b2.send();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

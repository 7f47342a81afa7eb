/*
 * Routes one kind of chart request to a coroutine action. Each constructor fixes four things: the
 * execution context, the action, the request class returned as the key, and a variant number. The
 * constructors differ only by parameter types, and a trailing byte, char, short or int is never
 * stored, so the argument types alone pick the variant. handle uses the variant to wrap the
 * action, request, failure and store in a continuation, which CoroutineLauncher.runInContext runs
 * on the context. getKey returns the request class whatever the variant.
 */
package app.coroutine7;

import app.chart3.ActionCoroutine;

import concurrent.AuthTask;
import concurrent.CoroutineLauncher;
import concurrent.ExecutionContext;
import concurrent.Failure;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import account.repository2.SuspendBody;

import requests.ChartIndexRequest;
import requests.ChartLayoutRequest;
import requests.ChartLoadRequest;
import app.chart.messages.ChartRequest;
import requests.ChartSettingsRequest;
import requests.ChartStateRequest;
import requests.ChartStudyRequest;
import requests.ChartSuffixRequest;
import requests.ChartSyncRequest;
import requests.ChartTemplateRequest;
import app.chart.messages.SetInterval;

import store.Store;

import app.flow18.SummaryFlowLambda;

import suspend.SuspendBlock;

import suspension.SuspensionState;

import kotlin.reflect.KClass;

public final class ActionHandler implements RequestHandler {
    // Chosen by the constructor; selects the continuation built in handle.
    public final int variant;
    /**
     * Where the continuation runs; for variants 0, 1, 2 and 7 it is set from an AuthTask, and
     * handle relies on that when it casts it back.
     */
    public final ExecutionContext context;
    /**
     * The action the continuation calls; handle casts it to the type its constructor took for that
     * variant, e.g. SummaryFlowLambda for variant 0 and ChartLoadCoroutine for variant 6.
     */
    public final SuspendBlock action;
    /**
     * Kotlin class of the request type this handler answers, e.g. ChartSettingsRequest for variant
     * 4 from the byte overload.
     */
    public final KClass key;

    /**
     * Variant 3, keyed on SetInterval. Java picks the most specific overload, so a ChartAction
     * passed with a context whose static type is AuthTask goes to the AuthTask constructor and
     * gets variant 2 instead.
     */
    public ActionHandler(ExecutionContext context, ChartAction chartAction) {
        this.variant = 3;
        this.context = context;
        this.action = chartAction;
        this.key = Reflection.getOrCreateKotlinClass(SetInterval.class);
    }

    /**
     * Returns the suspension marker unchanged so the caller suspends; otherwise it returns
     * Unit.INSTANCE and drops whatever value the run completed with.
     */
    @Override
    public final Object handle(ChartRequest chartRequest, Failure failure, Store store, SuspendBody suspendBody) {
        switch (variant) {
            // Variants 0 to 2 cast the context to AuthTask; only the AuthTask constructors set
            // these values, so the cast holds.
            case 0: {
                Object m = CoroutineLauncher.runInContext((AuthTask) context, new ChartRequestContinuation((SummaryFlowLambda) action, chartRequest, failure, store, null, 25), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            case 1: {
                Object m = CoroutineLauncher.runInContext((AuthTask) context, new ChartRequestContinuation((ActionCoroutine) action, chartRequest, failure, store, null, 26), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            case 2: {
                Object m = CoroutineLauncher.runInContext((AuthTask) context, new ChartRequestContinuation((ChartAction) action, chartRequest, failure, store, null, 27), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            // Same continuation class as variants 0 to 2 but on the uncast context, since variant
            // 3 may hold any ExecutionContext.
            case 3: {
                Object m = CoroutineLauncher.runInContext(context, new ChartRequestContinuation((ChartAction) action, chartRequest, failure, store, null, 29), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            // Variants 4 to 8 and the default use ChartStepContinuation, whose first argument
            // counts up from 0 to 5 in case order.
            case 4: {
                Object m = CoroutineLauncher.runInContext(context, new ChartStepContinuation(0, (ChartAction) action, chartRequest, failure, store, null), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            case 5: {
                Object m = CoroutineLauncher.runInContext(context, new ChartStepContinuation(1, (ChartAction) action, chartRequest, failure, store, null), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            case 6: {
                Object m = CoroutineLauncher.runInContext(context, new ChartStepContinuation(2, (ChartLoadCoroutine) action, chartRequest, failure, store, null), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            // Variant 7 is set only by the AuthTask constructor taking a byte, so the AuthTask
            // cast holds here as well.
            case 7: {
                Object m = CoroutineLauncher.runInContext((AuthTask) context, new ChartStepContinuation(3, (ChartAction) action, chartRequest, failure, store, null), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            case 8: {
                Object m = CoroutineLauncher.runInContext(context, new ChartStepContinuation(4, (ChartAction) action, chartRequest, failure, store, null), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
            // Reached only by variant 9, which the short overload sets; no constructor sets a
            // value outside 0 to 9.
            default: {
                Object m = CoroutineLauncher.runInContext(context, new ChartStepContinuation(5, (ChartAction) action, chartRequest, failure, store, null), suspendBody);
                return m != SuspensionState.COROUTINE_SUSPENDED ? Unit.INSTANCE : m;
            }
        }
    }

    /**
     * Every branch returns the same field, so the result is the key chosen at construction for any
     * variant.
     */
    @Override
    public final KClass getKey() {
        switch (variant) {
            case 0: return key;
            case 1: return key;
            case 2: return key;
            case 3: return key;
            case 4: return key;
            case 5: return key;
            case 6: return key;
            case 7: return key;
            case 8: return key;
            default: return key;
        }
    }

    public ActionHandler(ExecutionContext context, ChartAction chartAction, byte b) {
        this.variant = 4;
        this.context = context;
        this.action = chartAction;
        this.key = Reflection.getOrCreateKotlinClass(ChartSettingsRequest.class);
    }

    public ActionHandler(ExecutionContext context, ChartAction chartAction, char c) {
        this.variant = 5;
        this.context = context;
        this.action = chartAction;
        this.key = Reflection.getOrCreateKotlinClass(ChartSyncRequest.class);
    }

    public ActionHandler(ExecutionContext context, ChartAction chartAction, short s) {
        this.variant = 9;
        this.context = context;
        this.action = chartAction;
        this.key = Reflection.getOrCreateKotlinClass(ChartSuffixRequest.class);
    }

    public ActionHandler(ExecutionContext context, ChartLoadCoroutine chartLoadCoroutine) {
        this.variant = 6;
        this.context = context;
        this.action = chartLoadCoroutine;
        this.key = Reflection.getOrCreateKotlinClass(ChartLoadRequest.class);
    }

    public ActionHandler(AuthTask authTask, ActionCoroutine actionCoroutine) {
        this.variant = 1;
        this.context = authTask;
        this.action = actionCoroutine;
        this.key = Reflection.getOrCreateKotlinClass(ChartLayoutRequest.class);
    }

    public ActionHandler(AuthTask authTask, SummaryFlowLambda summaryFlowLambda) {
        this.variant = 0;
        this.context = authTask;
        this.action = summaryFlowLambda;
        this.key = Reflection.getOrCreateKotlinClass(ChartTemplateRequest.class);
    }

    public ActionHandler(AuthTask authTask, ChartAction chartAction) {
        this.variant = 2;
        this.context = authTask;
        this.action = chartAction;
        this.key = Reflection.getOrCreateKotlinClass(ChartStudyRequest.class);
    }

    public ActionHandler(AuthTask authTask, ChartAction chartAction, byte b) {
        this.variant = 7;
        this.context = authTask;
        this.action = chartAction;
        this.key = Reflection.getOrCreateKotlinClass(ChartStateRequest.class);
    }

    public ActionHandler(ExecutionContext context, ChartAction chartAction, int i) {
        this.variant = 8;
        this.context = context;
        this.action = chartAction;
        this.key = Reflection.getOrCreateKotlinClass(ChartIndexRequest.class);
    }
}

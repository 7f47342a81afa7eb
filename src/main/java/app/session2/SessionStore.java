package app.session2;

import coroutines.FirstStepContinuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The Object-returning methods suspend: they take the caller's continuation and may return a
 * suspension marker instead of a result.
 */
public interface SessionStore {
    Flow updates();

    String sessionId();

    Object loginWithKey(String key, FirstStepContinuation continuation);

    Object sendCode(ExperimentKey workEmail, ContinuationImpl continuation);

    Object saveToken(ExperimentKey workEmail, Continuation continuation);

    Object refreshToken(ExperimentKey workEmail, ContinuationImpl continuation);

    Object login(String str, ContinuationImpl continuation);

    Object logout(String str, ContinuationImpl continuation);

    Object loadSession(Continuation continuation);

    /**
     * Unlike login and logout, clear runs synchronously.
     */
    void clear();
}

/*
 * Declares thirteen suspending steps, each returning Object so it can hand back either its result
 * or a suspension marker. Frames such as StepCState resume a step by calling the same-named method
 * on their owner with themselves as continuation.
 */
package app.connection;

/**
 * Suspending step entry points; each takes the caller's continuation.
 */
public interface ResumeSteps {

    Object stepB(kotlin.coroutines.Continuation continuation);

    Object stepC(kotlin.coroutines.Continuation continuation);

    Object stepE(kotlin.coroutines.Continuation continuation);

    Object stepG(kotlin.coroutines.Continuation continuation);

    Object stepH(kotlin.coroutines.Continuation continuation);

    Object stepI(kotlin.coroutines.Continuation continuation);

    Object stepJ(kotlin.coroutines.Continuation continuation);

    Object stepK(kotlin.coroutines.Continuation continuation);

    Object stepM(kotlin.coroutines.Continuation continuation);

    Object stepN(kotlin.coroutines.Continuation continuation);

    Object stepO(kotlin.coroutines.Continuation continuation);

    Object stepP(kotlin.coroutines.Continuation continuation);

    Object stepR(kotlin.coroutines.Continuation continuation);

}

package app.connection;

/**
 * Suspending step entry points; each takes the caller's continuation.
 */
public interface ResumeSteps {

    /**
     * Each StepXState frame re-enters only its matching step, so a frame and its step must stay
     * paired.
     */
    Object stepB(yy1.c_2 continuation);

    Object stepC(yy1.c_2 continuation);

    Object stepE(yy1.c_2 continuation);

    Object stepG(yy1.c_2 continuation);

    Object stepH(yy1.c_2 continuation);

    Object stepI(yy1.c_2 continuation);

    Object stepJ(yy1.c_2 continuation);

    Object stepK(yy1.c_2 continuation);

    Object stepM(yy1.c_2 continuation);

    Object stepN(yy1.c_2 continuation);

    Object stepO(yy1.c_2 continuation);

    Object stepP(yy1.c_2 continuation);

    Object stepR(yy1.c_2 continuation);

}

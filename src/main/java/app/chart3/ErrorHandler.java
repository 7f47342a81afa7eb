/*
 * Error callback whose action is picked by mode: invoke takes a collector, a Throwable and a
 * continuation, builds a fresh handler with the same mode and owner, stores the throwable in it
 * and runs that copy's invokeSuspend at once. That run passes the error to the SecureSettingsCheck
 * owner, through handleError for mode 0 and through its errorLogger for every other mode, and then
 * returns Unit instead of rethrowing the error. The instance that invoke is called on is only a
 * template; its error field is never written.
 */
package app.chart3;

import kotlin.Unit;

public final class ErrorHandler extends az1.i_2 implements iz1.n_2 {
    /**
     * Written by invoke on the fresh copy just before invokeSuspend reads it; stays null on the
     * template instance.
     */
    public Throwable error;
    /**
     * Fixed at construction; 0 selects owner.handleError, any other value selects
     * owner.errorLogger.log.
     */
    public final int mode;
    public final SecureSettingsCheck owner;

    /**
     * The 3 passed to the superclass matches the three arguments invoke accepts.
     */
    public ErrorHandler(int i, SecureSettingsCheck secureSettingsCheck, yy1.c_2 continuation) {
        super(3, continuation);
        this.mode = i;
        this.owner = secureSettingsCheck;
    }

    /**
     * The arguments are cast to j22.k_2, Throwable and yy1.c_2 in that order; a value of another
     * type throws ClassCastException before any handling runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                j22.k_2 flowCollector = (j22.k_2) obj;
                Throwable th = (Throwable) obj2;
                // A new handler per call gives each error its own error field, so repeated calls
                // on this template never overwrite one another's throwable.
                ErrorHandler errorHandler = new ErrorHandler(0, this.owner, (yy1.c_2) obj3);
                errorHandler.error = th;
                return errorHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                j22.k_2 flowCollector2 = (j22.k_2) obj;
                Throwable th2 = (Throwable) obj2;
                ErrorHandler errorHandler2 = new ErrorHandler(1, this.owner, (yy1.c_2) obj3);
                errorHandler2.error = th2;
                return errorHandler2.invokeSuspend(Unit.INSTANCE);
            case 2:
                j22.k_2 flowCollector3 = (j22.k_2) obj;
                Throwable th3 = (Throwable) obj2;
                ErrorHandler errorHandler3 = new ErrorHandler(2, this.owner, (yy1.c_2) obj3);
                errorHandler3.error = th3;
                return errorHandler3.invokeSuspend(Unit.INSTANCE);
            case 3:
                j22.k_2 flowCollector4 = (j22.k_2) obj;
                Throwable th4 = (Throwable) obj2;
                ErrorHandler errorHandler4 = new ErrorHandler(3, this.owner, (yy1.c_2) obj3);
                errorHandler4.error = th4;
                return errorHandler4.invokeSuspend(Unit.INSTANCE);
            case 4:
                j22.k_2 flowCollector5 = (j22.k_2) obj;
                Throwable th5 = (Throwable) obj2;
                ErrorHandler errorHandler5 = new ErrorHandler(4, this.owner, (yy1.c_2) obj3);
                errorHandler5.error = th5;
                return errorHandler5.invokeSuspend(Unit.INSTANCE);
            case 5:
                j22.k_2 flowCollector6 = (j22.k_2) obj;
                Throwable th6 = (Throwable) obj2;
                ErrorHandler errorHandler6 = new ErrorHandler(5, this.owner, (yy1.c_2) obj3);
                errorHandler6.error = th6;
                return errorHandler6.invokeSuspend(Unit.INSTANCE);
            // Any mode of 6 or more, or a negative mode, lands here and the copy is built with
            // mode 6; for example mode 9 yields a mode-6 copy, which invokeSuspend also routes to
            // the logging default branch.
            default:
                j22.k_2 flowCollector7 = (j22.k_2) obj;
                Throwable th7 = (Throwable) obj2;
                ErrorHandler errorHandler7 = new ErrorHandler(6, this.owner, (yy1.c_2) obj3);
                errorHandler7.error = th7;
                return errorHandler7.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs after invoke has set error and reads it before acting; every branch returns
     * Unit.INSTANCE once the owner has been called.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = this.error;
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // Mode 0 is the only branch that calls handleError instead of the logger.
                this.owner.handleError(th);
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = this.error;
                zy1.a_2 coroutineSingletons2 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // Modes 1 to 5 and the default branch run identical code, logging the throwable
                // through owner.errorLogger.
                this.owner.errorLogger.log(th2);
                return Unit.INSTANCE;
            case 2:
                Throwable th3 = this.error;
                zy1.a_2 coroutineSingletons3 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.owner.errorLogger.log(th3);
                return Unit.INSTANCE;
            case 3:
                Throwable th4 = this.error;
                zy1.a_2 coroutineSingletons4 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.owner.errorLogger.log(th4);
                return Unit.INSTANCE;
            case 4:
                Throwable th5 = this.error;
                zy1.a_2 coroutineSingletons5 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.owner.errorLogger.log(th5);
                return Unit.INSTANCE;
            case 5:
                Throwable th6 = this.error;
                zy1.a_2 coroutineSingletons6 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.owner.errorLogger.log(th6);
                return Unit.INSTANCE;
            default:
                Throwable th7 = this.error;
                zy1.a_2 coroutineSingletons7 = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                this.owner.errorLogger.log(th7);
                return Unit.INSTANCE;
        }
    }
}

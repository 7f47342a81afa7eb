package app.di.factories;

/**
 * Continuation for DefaultSymbolSelector.applyFirstSymbol. It keeps the latest result and the
 * resume state between suspensions.
 */
public final class DelegatingContinuation extends az1.c_2 {

    public int resumeState;
    public Object result;
    public final DefaultSymbolSelector owner;

    public DelegatingContinuation(DefaultSymbolSelector defaultSymbolSelector, az1.c_2 completion) {
        super(completion);
        this.owner = defaultSymbolSelector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner that this continuation is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters the owner with this same object, so it can continue where it stopped.
        return owner.applyFirstSymbol(this);
    }
}

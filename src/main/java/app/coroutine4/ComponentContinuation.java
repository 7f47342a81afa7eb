package app.coroutine4;

/**
 * Carries the stored result and label when checkExtAccountsEnabled on the owner is entered again.
 */
public final class ComponentContinuation extends az1.c_2 {
    public java.lang.Object result;
    public int label;
    public final PerformanceAccounts owner;

    public ComponentContinuation(PerformanceAccounts owner, az1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkExtAccountsEnabled(this);
    }
}

package app.biometric;

/**
 * Suspension frame for CalendarViewModel.emit. It keeps the collector and an int across
 * suspension.
 */
public final class CollectorContinuation extends az1.c_2 {
    public j22.k_2 collector;
    public int savedInt;
    public Object result;
    public final CalendarViewModel owner;
    public int label;

    public CollectorContinuation(CalendarViewModel calendarviewmodel, yy1.c_2 continuation) {
        super(continuation);
        this.owner = calendarviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

/*
 * invokeSuspend puts the incoming value in ValueContinuation, sets the top bit of
 * SnapshotContextKt and calls loadConfig on the Tracker given to the constructor, passing itself;
 * TIME_MASK and length are not set here.
 */
package pipeline;

import unnamed.Tracker;

import analytics5.AnalyticsConfig;

public final class ConfigContinuation extends az1.c_2 {
    public final Tracker JvmClassMappingKt;
    public int SnapshotContextKt;
    public AnalyticsConfig TIME_MASK;
    public Object ValueContinuation;
    public Tracker length;

    public ConfigContinuation(Tracker tracker, az1.c_2 continuation) {
        super(continuation);
        this.JvmClassMappingKt = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ValueContinuation = obj;
        this.SnapshotContextKt |= Integer.MIN_VALUE;
        return this.JvmClassMappingKt.loadConfig(this);
    }
}

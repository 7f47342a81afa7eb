/*
 * Function0 that reads from an i1_2 source: kinds 0, 2 and 4 return the value held by source.d,
 * while kinds 1, 3 and any other value return source.f().
 */
package passcode;

import kotlin.jvm.functions.Function0;

import y.i1_2;

public final class StateValueGetter implements Function0 {
    public final int kind;
    public final i1_2 source;

    public StateValueGetter(i1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return source.d.getValue();
            case 1: return source.f();
            case 2: return source.d.getValue();
            case 3: return source.f();
            case 4: return source.d.getValue();
            default: return source.f();
        }
    }
}

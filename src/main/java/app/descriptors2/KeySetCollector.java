/*
 * Lazily combines two key collections, with kind choosing which pair. invoke passes a key set
 * taken from the first holder and the keys from the second holder to f1_2.e.
 */
package app.descriptors2;

import kotlin.collections.f1_2;
import kotlin.jvm.functions.Function0;

public final class KeySetCollector implements Function0 {
    public final int kind;
    public final CloseContinuation first;
    public final NewAlertContext second;

    public KeySetCollector(CloseContinuation first, NewAlertContext second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 pairs the primary keys. Any other kind, not only 1, pairs the secondary keys.
        switch (kind) {
            case 0:
                return f1_2.e(this.first.primary.keySet(), (Iterable) this.second.primaryKeys());
            default:
                return f1_2.e(this.first.secondary.keySet(), (Iterable) this.second.secondaryKeys());
        }
    }
}

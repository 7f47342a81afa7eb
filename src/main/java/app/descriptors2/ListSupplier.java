/*
 * Deferred supplier that returns its captured list when invoked.
 */
package app.descriptors2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSupplier(ArrayList list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns the same list instance, so kind never changes the result.
        switch (kind) {
            case 0:
                return items;
            case 1:
                return items;
            default:
                return items;
        }
    }
}

/*
 * Function0 that, when invoked, returns a child of Attribute.BASE_PACKAGE. The child is named by
 * the key's first name when mode is 0 and by its second name for any other mode.
 */
package app.holder;

import kotlin.jvm.functions.Function0;

public final class KeyValueGetter implements Function0 {
    public final int mode;
    public final MappingKey source;

    public KeyValueGetter(MappingKey mappingKey, int i) {
        this.mode = i;
        this.source = mappingKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Attribute.BASE_PACKAGE.child(this.source.first);
            default:
                return Attribute.BASE_PACKAGE.child(this.source.second);
        }
    }
}

/*
 * Ordered list of class-to-encoder entries, searched for the first entry whose data class accepts
 * a given class.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import app.load.ResourceEncoder;

public final class EncoderRegistry {
    public final ArrayList entries;

    public EncoderRegistry(List list) {
        List list2;
        // A null list gives an empty registry; a non-null list is copied, so later changes to it
        // do not reach the registry.
        if (list == null) {
            list2 = new ArrayList(0);
        } else {
            list2 = list;
        }
        this.entries = new ArrayList(list2);
    }

    public final synchronized ResourceEncoder findEncoder(Class cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ClassEncoderEntry classEncoderEntry = (ClassEncoderEntry) this.entries.get(i);
            // The first match wins, so a broad entry such as Object.class placed early hides
            // later, more specific ones; null is returned when nothing matches.
            if (classEncoderEntry.dataClass.isAssignableFrom(cls)) {
                return classEncoderEntry.encoder;
            }
        }
        return null;
    }

    public EncoderRegistry() {
        this.entries = new ArrayList();
    }
}

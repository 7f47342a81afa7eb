/*
 * Identifies a field by a name plus a property map. Equality and hashing use both, so two
 * descriptors with the same name and different properties are not equal. of() builds a descriptor
 * with an empty, immutable property map. A null name makes equals and hashCode throw
 * NullPointerException.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as name.hashCode() * 31 + properties.hashCode(), using the same two parts as
        // equals. Equal descriptors therefore always hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the map's values, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}

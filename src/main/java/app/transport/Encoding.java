/*
 * Value type for a non-null encoding name: the constructor rejects null with a
 * NullPointerException, equality and hash depend only on the name, and toString wraps the name in
 * quotes.
 */
package app.transport;

import app.util.StringUtils;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) throw new NullPointerException("name is null");
        this.name = name;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Encoding)) return false;
        Encoding other = (Encoding)object;
        String otherName = other.name;
        return name.equals(otherName);
    }

    public int hashCode() {
        int h = 1000003;
        return this.name.hashCode() ^ h;
    }

    public String toString() {
        return StringUtils.concat(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}

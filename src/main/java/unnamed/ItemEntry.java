/*
 * Pairs an id with a list of strings. When accepted, it copies the strings in list order into an
 * ArrayBuilder and puts that array into the writer under the id. Equality and hashing both use the
 * id and the list, so they agree with each other.
 */
package unnamed;

import data.ArrayBuilder;
import data.Writer;

import java.util.Objects;

import java.util.List;

public final class ItemEntry implements ParamsConsumer {

    public final String id;
    public final List<String> items;

    public ItemEntry(String id, List<String> items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public void accept(Writer writer) {
        ArrayBuilder result = new ArrayBuilder();
        // An empty list still writes an empty array under id.
        for (String e : items) {
            result.put(e);
        }
        writer.putArray(result, id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemEntry that = (ItemEntry) o;

        if (!Objects.equals(id, that.id)) return false;
        return Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, items);
    }
}

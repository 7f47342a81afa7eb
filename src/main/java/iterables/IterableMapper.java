package iterables;

import app.dispatch2.ItemGroup;

import items.ItemExpander;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.n0_2;

import nodes.NodeGroup;

import org.jetbrains.annotations.NotNull;

/**
 * Expands an element into its related items. Kind 0 maps every item of an
 * {@link ItemGroup} to its value; any other kind returns the members of a
 * {@link NodeGroup}, or an empty iterable when there are none.
 */
public final class IterableMapper implements ItemExpander {
    /**
     * Shared instance of kind 0, which maps the items of an ItemGroup.
     */
    public static final IterableMapper INSTANCE = new IterableMapper(0);
    public final int kind;

    public IterableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @NotNull
    public final Iterable map(Object obj) {
        switch (kind) {
            case 0: {
                ItemGroup group = (ItemGroup)obj;
                int n = CollectionDefaults.value;
                Collection collection = group.items();
                // Sized to the collection up front, so adding one value per item never grows the
                // list.
                ArrayList<Object> destination = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(collection, 10));
                Iterator<ItemGroup> iterator = collection.iterator();
                while (iterator.hasNext()) {
                    // Values keep the collection's order, and the result always has as many
                    // entries as the collection.
                    destination.add(iterator.next().value());
                }
                return (Iterable)destination;
            }
            default: {
                NodeGroup node = (NodeGroup)obj;
                // A null element or a null member collection falls through to the shared fallback
                // instead of throwing.
                if (node != null) {
                    Collection collection = node.members();
                    if (collection != null) {
                        return (Iterable)collection;
                    }
                }
                return n0_2.d;
            }
        }
    }
}

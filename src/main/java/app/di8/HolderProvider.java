/*
 * Hands out WelneLiaPresenterFactory instances for one of three variants fixed at construction,
 * reading the mapper's component and parent fields afresh and casting them on each get() call.
 */
package app.di8;

/**
 * Every get() call builds a new WelneLiaPresenterFactory from the mapper's component and parent.
 */
public final class HolderProvider implements qx1.i_2 {
    public final int variant;
    public final cards.CardStateMapper source;

    public HolderProvider(int index, cards.CardStateMapper mapper) {
        this.variant = index;
        this.source = mapper;
    }

    @Override
    public final Object get() {
        // The variant does not pass straight through as the factory's last argument: 0 gives 1, 1
        // gives 0, and any other value, negatives included, gives 2.
        switch (variant) {
            case 0:
                cards.CardStateMapper mapper0 = this.source;
                return new WelneLiaPresenterFactory((AppComponent2) mapper0.component, (cards.CardStateMapper) mapper0.parent, 1);
            case 1:
                cards.CardStateMapper mapper1 = this.source;
                return new WelneLiaPresenterFactory((AppComponent2) mapper1.component, (cards.CardStateMapper) mapper1.parent, 0);
            default:
                cards.CardStateMapper mapper2 = this.source;
                return new WelneLiaPresenterFactory((AppComponent2) mapper2.component, (cards.CardStateMapper) mapper2.parent, 2);
        }
    }
}

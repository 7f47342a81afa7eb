/*
 * Concrete NamedFilter; the shared FAVOURITES instance is named "favourites", and other names can
 * also be built.
 */
package account5;

public final class FavouritesFilter extends NamedFilter {

    public static final FavouritesFilter FAVOURITES = new FavouritesFilter("favourites");

    public FavouritesFilter(String name) {
        super(name);
    }
}

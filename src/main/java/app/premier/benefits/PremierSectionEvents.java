/*
 * A stateless section tag with one shared instance, typed as PremierSectionEventsMarker.
 */
package app.premier.benefits;

public final class PremierSectionEvents implements PremierSectionEventsMarker {

    public static final PremierSectionEvents instance = new PremierSectionEvents();
}

/*
 * A stateless section tag with one shared instance, typed only as PremierSectionMarker.
 */
package app.premier.benefits;

public final class PremierSectionEmpty implements PremierSectionMarker {

    public static final PremierSectionEmpty instance = new PremierSectionEmpty();
}

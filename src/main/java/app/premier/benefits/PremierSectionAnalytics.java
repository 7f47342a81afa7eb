/*
 * A stateless section tag; it shares PremierSectionSupportMarker with PremierSectionSupport.
 */
package app.premier.benefits;

public final class PremierSectionAnalytics implements PremierSectionSupportMarker {

    public static final PremierSectionAnalytics instance = new PremierSectionAnalytics();
}

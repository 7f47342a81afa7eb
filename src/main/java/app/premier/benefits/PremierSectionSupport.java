/*
 * A stateless section tag; it shares PremierSectionSupportMarker with PremierSectionAnalytics.
 */
package app.premier.benefits;

public final class PremierSectionSupport implements PremierSectionSupportMarker {

    public static final PremierSectionSupport instance = new PremierSectionSupport();
}

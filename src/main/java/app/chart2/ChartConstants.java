/*
 * Holds two shared ServiceFactory instances, created once when the class loads, with arguments 23
 * and 25.
 */
package app.chart2;

import app.di.ServiceFactory;

public abstract class ChartConstants {
   public static final ServiceFactory FIRST_FACTORY = new ServiceFactory(23);
   public static final ServiceFactory SECOND_FACTORY = new ServiceFactory(25);
}

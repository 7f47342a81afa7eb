/*
 * Builds twelve extension descriptors once, in the static initializer, and registerAllExtensions
 * adds every one of them to a CalendarViewModel supplied by the caller. Each descriptor ties a
 * target type's DEFAULT_INSTANCE to a field number, a SelectionInfo kind and a Java class. Ten are
 * repeated ShowAnimationEvent message fields. Two are singular: an INT32 on PackageCollector and
 * an EditContext message on ExtensionHost. Because the descriptors are static finals, the first
 * call to registerAllExtensions triggers class initialization, so they are built before they are
 * added.
 */
package app.proto.extensions;

import protocore.BenefitStatus;
import protocore.CalendarViewModel;
import protocore.NewAlertContext;
import protocore.SelectionInfo;

import proto.builder.AppComponent2;
import proto.builder.ChartSource;
import proto.builder.CloseContinuation;
import proto.builder.ComposableWrapper;
import app.codes.EditContext;
import proto.builder.ExtensionHost;
import proto.builder.ExtensionOwner;
import proto.builder.ExtensionTarget;
import proto.builder.PackageCollector;
import proto.builder.QuadRelativeSegment;
import proto.builder.ShowAnimationEvent;

public abstract class Extensions {

    /**
     * Singular INT32 field 151 on PackageCollector, read back as Integer; it is built with 0 and
     * null in the two slots that the EditContext field fills with EditContext.DEFAULT_INSTANCE.
     */
    public static final NewAlertContext packageCollectorValue;

    /**
     * Number 150 recurs as a repeated ShowAnimationEvent field on eight different target types,
     * this one and the seven that follow it; only the pairing of target and number tells them
     * apart.
     */
    public static final NewAlertContext appComponentEvents;

    public static final NewAlertContext closeContinuationEvents;

    public static final NewAlertContext chartSourceEvents;

    /**
     * ExtensionHost carries three repeated ShowAnimationEvent fields, numbered 150, 152 and 153,
     * plus the singular field 151 held in extensionHostEditContext, so the four numbers are
     * distinct within this one target.
     */
    public static final NewAlertContext extensionHostEvents150;

    public static final NewAlertContext extensionHostEvents152;

    public static final NewAlertContext extensionHostEvents153;

    /**
     * Singular message field 151 on ExtensionHost, built with EditContext.DEFAULT_INSTANCE in both
     * default slots; it shares the number 151 with packageCollectorValue but sits on a different
     * target type.
     */
    public static final NewAlertContext extensionHostEditContext;

    public static final NewAlertContext quadRelativeSegmentEvents;

    public static final NewAlertContext composableWrapperEvents;

    public static final NewAlertContext extensionTargetEvents;

    public static final NewAlertContext extensionOwnerEvents;

    static {
        // The two singular calls take six arguments and the ten repeated ones five, so the two
        // builder methods' argument lists are not interchangeable.
        packageCollectorValue = BenefitStatus.newSingularExtension(PackageCollector.DEFAULT_INSTANCE, 0, null, 151, SelectionInfo.INT32, Integer.class);
        appComponentEvents = BenefitStatus.newRepeatedExtension(AppComponent2.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        closeContinuationEvents = BenefitStatus.newRepeatedExtension(CloseContinuation.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        chartSourceEvents = BenefitStatus.newRepeatedExtension(ChartSource.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        extensionHostEvents150 = BenefitStatus.newRepeatedExtension(ExtensionHost.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        extensionHostEvents152 = BenefitStatus.newRepeatedExtension(ExtensionHost.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 152, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        extensionHostEvents153 = BenefitStatus.newRepeatedExtension(ExtensionHost.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 153, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        extensionHostEditContext = BenefitStatus.newSingularExtension(ExtensionHost.DEFAULT_INSTANCE, EditContext.DEFAULT_INSTANCE, EditContext.DEFAULT_INSTANCE, 151, SelectionInfo.MESSAGE, EditContext.class);
        quadRelativeSegmentEvents = BenefitStatus.newRepeatedExtension(QuadRelativeSegment.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        composableWrapperEvents = BenefitStatus.newRepeatedExtension(ComposableWrapper.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        extensionTargetEvents = BenefitStatus.newRepeatedExtension(ExtensionTarget.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
        extensionOwnerEvents = BenefitStatus.newRepeatedExtension(ExtensionOwner.DEFAULT_INSTANCE, ShowAnimationEvent.DEFAULT_INSTANCE, 150, SelectionInfo.MESSAGE, ShowAnimationEvent.class);
    }

    /**
     * Adds the descriptors in declaration order, one add per static field. A descriptor declared
     * above without a matching add here is never registered. A null argument throws
     * NullPointerException at the first add.
     */
    public static void registerAllExtensions(CalendarViewModel extensionRegistryLite) {
        extensionRegistryLite.add(packageCollectorValue);
        extensionRegistryLite.add(appComponentEvents);
        extensionRegistryLite.add(closeContinuationEvents);
        extensionRegistryLite.add(chartSourceEvents);
        extensionRegistryLite.add(extensionHostEvents150);
        extensionRegistryLite.add(extensionHostEvents152);
        extensionRegistryLite.add(extensionHostEvents153);
        extensionRegistryLite.add(extensionHostEditContext);
        extensionRegistryLite.add(quadRelativeSegmentEvents);
        extensionRegistryLite.add(composableWrapperEvents);
        extensionRegistryLite.add(extensionTargetEvents);
        extensionRegistryLite.add(extensionOwnerEvents);
    }
}

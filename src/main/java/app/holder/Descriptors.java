/*
 * Builds one abstract class descriptor once, when the class loads, and publishes it in the static
 * field descriptor. The descriptor sits in a package fragment of the default module under
 * Attribute.INTERFACE_PACKAGE. It is named after the short name of Attribute.INTERFACE_ID. It gets
 * default visibility, one type parameter T declared with IN_VARIANCE, and a type constructor built
 * from those parameters. Each null check reports a code through reportNull and then throws.
 */
package app.holder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.c0_2;

import app.storage.AppComponent2;
import app.storage.SharedStorage;
import app.storage.Storage;
import proto.builder.ClassKind;
import descriptors.Modality;
import descriptors.Visibilities;
import descriptors.impl.BuildableClassDescriptor;
import descriptors.impl.MemberDescriptor;
import descriptors.impl.SimplePackageFragment;
import descriptors.impl.TypeParameter;
import modules.Module;
import modules.Modules;
import names.QualifiedName;
import names.SimpleName;
import types.ClassTypeConstructor;
import types.Variance;
import visibility.Visibility;

public abstract class Descriptors {
    public static final BuildableClassDescriptor descriptor;

    static {
        Modules modules = Modules.INSTANCE;
        Module module = Modules.DEFAULT_MODULE;
        QualifiedName packageName = Attribute.INTERFACE_PACKAGE;
        SimplePackageFragment fragment = new SimplePackageFragment(module, packageName, 0);
        ClassKind kind = ClassKind.CLASS;
        SimpleName className = Attribute.INTERFACE_ID.fqName.shortName();
        Storage storage = AppComponent2.DEFAULT;
        BuildableClassDescriptor classDescriptor = new BuildableClassDescriptor(fragment, className, storage);
        classDescriptor.modality = Modality.ABSTRACT;
        Visibility visibility = Visibilities.DEFAULT;
        if (visibility == null) {
            BuildableClassDescriptor.reportNull(9);
            throw null;
        }
        classDescriptor.visibility = visibility;
        List typeParameters = c0_2.c(TypeParameter.create(classDescriptor, Variance.IN_VARIANCE, SimpleName.of("T"), 0, storage));
        if (typeParameters == null) {
            BuildableClassDescriptor.reportNull(14);
            throw null;
        }
        // Type parameters may be set only once; a second assignment fails with
        // IllegalStateException naming the class.
        if (classDescriptor.typeParameters != null) {
            String message = "Type parameters are already set for " + classDescriptor.getName();
            throw new IllegalStateException(message);
        }
        // The parameters must be stored before the type constructor is created on the next lines,
        // because it takes this list together with the supertypes and the shared storage.
        ArrayList parameters = classDescriptor.typeParameters = new ArrayList<>(typeParameters);
        ArrayList supertypes = classDescriptor.supertypes;
        SharedStorage sharedStorage = classDescriptor.sharedStorage;
        classDescriptor.typeConstructor = new ClassTypeConstructor(classDescriptor, parameters, supertypes, sharedStorage);
        Set members = Collections.EMPTY_SET;
        if (members == null) {
            BuildableClassDescriptor.reportNull(13);
            throw null;
        }
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            ((MemberDescriptor) iterator.next()).ownerType = classDescriptor.defaultType();
        }
        // Assigned only after every step above succeeds, so a failure leaves the class
        // uninitialized instead of publishing a half-built descriptor.
        descriptor = classDescriptor;
    }
}

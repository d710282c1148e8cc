/*
 * Declares a Descriptor subtype with a single createCopy method. It takes KotlinTypes, a
 * KotlinType list and a pair whose first element is a CallableDescriptor.UserDataKey, and returns
 * a non-null DescriptorFactory.
 */
package app.types;

import java.util.List;

import kotlin.Pair;

import descriptor.Descriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public interface DescriptorFactory extends Descriptor {
    @NotNull
    DescriptorFactory createCopy(KotlinType containingDeclaration, @NotNull List<KotlinType> additionalAnnotations, @NotNull KotlinType annotatedDescriptor, Pair<CallableDescriptor.UserDataKey<?>, ?> userDataMap);
}

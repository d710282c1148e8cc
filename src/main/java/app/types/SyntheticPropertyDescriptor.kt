/*
 * Presents a Java getter, plus an optional setter, as one Java property descriptor owned by the
 * given class and named after overriddenProperty.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

/**
 * Modality, visibility and source element are taken from the getter, so a getter with no setter
 * gives a read-only property of the getter's visibility; annotations are always the empty set, and
 * the kind is DECLARATION.
 */
class SyntheticPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    val getterMethod: SimpleFunctionDescriptor,
    val setterMethod: SimpleFunctionDescriptor?, // Can be null if property is read-only
    val overriddenProperty: PropertyDescriptor
) : JavaPropertyDescriptor(
    ownerDescriptor,
    with(Annotations.Companion) { getEMPTY() },
    getterMethod.modality,
    getterMethod.getVisibility(),
    setterMethod != null, // writable only when a setter exists
    overriddenProperty.name,
    getterMethod.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)

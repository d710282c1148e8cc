/*
 * Helpers over Kotlin reflection descriptors: one rebuilds value parameters with new types for a
 * new owner, the other searches a class's superclasses for a Java static scope.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl

fun copyValueParameters(
    newValueParameterTypes: Collection<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): List<ValueParameterDescriptor> {
    // The size check only runs when JVM assertions are enabled; otherwise zip silently truncates
    // to the shorter collection.
    assert(newValueParameterTypes.size == oldValueParameters.size)

    // Parameters are paired by position. Each copy keeps index, annotations, name, default-value,
    // crossinline and noinline flags and source, and takes its type from the new list. A vararg
    // element type is recomputed from the new array type rather than copied.
    return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
        ValueParameterDescriptorImpl(
            newOwner,
            null,
            oldParameter.index,
            oldParameter.getAnnotations(),
            oldParameter.name,
            newType,
            oldParameter.declaresDefaultValue(),
            oldParameter.isCrossinline,
            oldParameter.isNoinline,
            if (oldParameter.varargElementType != null) DescriptorUtilsKt.getBuiltIns(newOwner).getArrayElementType(newType) else null,
            oldParameter.source
        )
    }
}

/**
 * Starts from the receiver's superclass, never its own scope, and recurses up superclasses other
 * than Any, returning the first static scope that is a LazyJavaStaticClassScope.
 */
fun ClassDescriptor.findOwningJavaClass(): LazyJavaStaticClassScope? {
    val outerClass = DescriptorUtilsKt.getSuperClassNotAny(this) ?: return null
    val owmerScope = outerClass.staticScope
    // Walks outward through enclosing classes until one's staticScope is a LazyJavaStaticClassScope; yields null once getSuperClassNotAny
    // finds none.
    return (owmerScope as? LazyJavaStaticClassScope) ?: outerClass.findOwningJavaClass()
}

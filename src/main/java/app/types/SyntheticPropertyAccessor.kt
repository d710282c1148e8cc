package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

/**
 * isFromJava is the only member added on top of AnnotationDescriptor.
 */
interface SyntheticPropertyAccessor : AnnotationDescriptor {
    val isFromJava: Boolean
}

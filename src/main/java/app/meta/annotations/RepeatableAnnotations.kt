/*
 * Builds a fixed set of class ids from six annotation names, plus the class id of the repeatable
 * annotation. It also checks whether a compiled class carries the repeatable-container
 * meta-annotation. The check passes an anonymous visitor to loadClassAnnotations. That visitor
 * only sets a local flag and never reads arguments, and the flag is returned after loading ends.
 */
package app.meta.annotations

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

internal object RepeatableAnnotations {
    /**
     * Six ids are mapped through ClassId.topLevel into a set, so duplicates collapse.
     */
    val repeatableAnnotations: Set<ClassId> = listOf(
        JvmAnnotationNames.METADATA_FQ_NAME,
        JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
        JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
        JvmAnnotationNames.TARGET_ANNOTATION,
        JvmAnnotationNames.RETENTION_ANNOTATION,
        JvmAnnotationNames.DOCUMENTED_ANNOTATION
    ).mapTo(mutableSetOf()) { ClassId.topLevel(it) }

    /**
     * ClassId.topLevel treats the name as a top-level class with no outer class.
     */
    val repeatableAnnotationClassId: ClassId =
        ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * Returns true once visitAnnotation sees a classId equal to JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION; every visit returns null.
     */
    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        var found = false
        klass.loadClassAnnotations(object : KotlinJvmBinaryClass.AnnotationVisitor {
            override fun visitAnnotation(
                classId: ClassId,
                source: SourceElement
            ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                // Scanning goes on after a match, and no later annotation can clear the flag.
                if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) found = true
                // Returning null supplies no argument visitor, so the arguments of every
                // annotation are skipped.
                return null
            }

            override fun visitEnd() {}
        }, null)
        return found
    }

}

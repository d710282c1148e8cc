package util

/**
 * The empty qualifier set that generated Moshi adapters pass to Moshi.adapter(...).
 */
object AnnotationUtil {
    fun noAnnotations(): Set<Annotation> = emptySet()

    fun empty(): Set<Annotation> = emptySet()
}

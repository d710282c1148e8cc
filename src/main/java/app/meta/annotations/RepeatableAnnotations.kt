package app.meta.annotations

import ez.a0_2
import ez.b0_2
import nz.s_2
import uz.b_2
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

internal object RepeatableAnnotations {
    /**
     * Six ids are mapped through b_2.m into a set, so duplicates collapse.
     */
    val repeatableAnnotations: Set<b_2> = listOf(
        b0_2.a,
        b0_2.k,
        b0_2.l,
        b0_2.d,
        b0_2.f,
        b0_2.i
    ).mapTo(mutableSetOf()) { b_2.m(it) }

    val repeatableAnnotationClassId: b_2 =
        b_2.m(b0_2.j)

    /**
     * Returns true once callback c sees a classId equal to a0_2.a.a(); every visit returns null.
     */
    fun hasRepeatableAnnotation(klass: s_2): Boolean {
        var found = false
        klass.a(object : s_2.c_2 {
            override fun c(
                classId: b_2,
                source: SourceElement
            ): s_2.a_2? {
                if (classId == a0_2.a.a()) found = true
                return null
            }

            override fun a() {}
        }, null)
        return found
    }

}

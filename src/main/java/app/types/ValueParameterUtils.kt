package app.types

import c00.c_2
import iz.l_2
import m00.g0_2
import vy.a_2
import vy.e_2
import vy.i1_2
import yy.l0_2

fun copyValueParameters(
    newValueParameterTypes: Collection<g0_2>,
    oldValueParameters: Collection<i1_2>,
    newOwner: a_2
): List<i1_2> {
    // Types pair with parameters by position; with assertions off, zip drops the extras of the
    // longer side.
    assert(newValueParameterTypes.size == oldValueParameters.size)

    return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
        l0_2(
            newOwner,
            null,
            oldParameter.index,
            oldParameter.getAnnotations(),
            oldParameter.name,
            newType,
            oldParameter.y0(),
            oldParameter.p0(),
            oldParameter.o0(),
            if (oldParameter.s0() != null) c_2.p(newOwner).m().k(newType) else null,
            oldParameter.source
        )
    }
}

fun e_2.findOwningJavaClass(): l_2? {
    val outerClass = c_2.t(this) ?: return null
    val owmerScope = outerClass.l0()
    // Walks outward through enclosing classes until one's l0() is an l_2; yields null once c_2.t
    // finds none.
    return (owmerScope as? l_2) ?: outerClass.findOwningJavaClass()
}

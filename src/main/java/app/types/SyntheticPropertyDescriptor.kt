package app.types

import vy.b_2
import vy.e_2
import vy.t0_2
import vy.y0_2
import wy.g_2

/**
 * The name comes from overriddenProperty, while visibility and source come from the getter.
 */
class SyntheticPropertyDescriptor(
    ownerDescriptor: e_2,
    val getterMethod: y0_2,
    val setterMethod: y0_2?, // Can be null if property is read-only
    val overriddenProperty: t0_2
) : PropertyDescriptorBase(
    ownerDescriptor,
    g_2.U0.b(),
    getterMethod.r(),
    getterMethod.getVisibility(),
    setterMethod != null, // writable only when a setter exists
    overriddenProperty.name,
    getterMethod.source,
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)

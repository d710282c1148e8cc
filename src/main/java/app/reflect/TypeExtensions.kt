package app.reflect

import java.lang.reflect.Type

/**
 * Extension form of TypeUtils.getRawType, callable on any Type.
 */
fun Type.getRawType2(): Class<*> = TypeUtils.getRawType(this)

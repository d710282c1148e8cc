/*
 * Extension that returns the raw class of a reflection Type using Moshi's Types helper.
 */
package app.reflect

import com.squareup.moshi.Types
import java.lang.reflect.Type

fun Type.getRawType2(): Class<*> = Types.getRawType(this)

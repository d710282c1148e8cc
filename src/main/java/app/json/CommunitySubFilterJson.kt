/*
 * Converts lists of CommunitySubFilterEntity to and from JSON text through the Moshi instance from
 * MoshiFactory, building a new List adapter on each call.
 */
package app.json

import app.engine.database.tools.CommunitySubFilterEntity
import app.network.MoshiFactory
import com.squareup.moshi.Types

class CommunitySubFilterJson {

    companion object {
        @JvmStatic
        fun toJson(data: List<CommunitySubFilterEntity>?): String {
            val moshi = MoshiFactory.getMoshi()
            // MutableList::class.java is java.util.List on the JVM, so the adapter reads and
            // writes plain JSON arrays.
            val type = Types.newParameterizedType(
                MutableList::class.java,
                CommunitySubFilterEntity::class.java
            )
            val adapter = moshi.adapter<List<CommunitySubFilterEntity>>(type)
            return adapter.toJson(data)
        }

        @JvmStatic
        fun fromJson(string: String?): List<CommunitySubFilterEntity> {
            val moshi = MoshiFactory.getMoshi()
            // Null or blank input, a parse exception, or a null parse result all give an empty
            // list, so callers never receive null.
            return if (string.isNullOrBlank())
                emptyList()
            else runCatching {
                val type = Types.newParameterizedType(
                    MutableList::class.java,
                    CommunitySubFilterEntity::class.java
                )
                val adapter = moshi.adapter<List<CommunitySubFilterEntity>>(type)
                adapter.fromJson(string)
            }.getOrNull() ?: emptyList()
        }
    }
}

/*
 * Converts lists of ToolEntity to and from JSON with one List adapter, built when the companion is
 * first used and then shared by both methods.
 */
package app.json

import app.engine.database.tools.ToolEntity
import app.network.MoshiFactory
import com.squareup.moshi.Types
import java.io.IOException

class ToolListJson {

    companion object {
        private val moshi = MoshiFactory.getMoshi()

        private val toolListType = Types.newParameterizedType(
            List::class.java, ToolEntity::class.java
        )
        private val toolListAdapter = moshi.adapter<List<ToolEntity>>(toolListType)

        @JvmStatic
        fun toJson(members: List<ToolEntity>?): String? {
            return members?.let { toolListAdapter.toJson(it) }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(string: String?): ArrayList<ToolEntity>? {
            // Null input returns null without parsing, and any other input is parsed by the shared
            // adapter and cast to ArrayList.
            return string?.let { toolListAdapter.fromJson(it) as ArrayList<ToolEntity> }
        }
    }

}

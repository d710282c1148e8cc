/*
 * Serializes one HomeScreenWidgetEntity to JSON and back through a class adapter taken from
 * MoshiFactory's Moshi on every call.
 */
package app.json

import app.engine.database.tools.HomeScreenWidgetEntity
import app.network.MoshiFactory
import java.io.IOException

class HomeScreenWidgetJson {

    companion object {
        @JvmStatic
        fun toJson(data: HomeScreenWidgetEntity?): String {
            val moshi = MoshiFactory.getMoshi()
            val adapter = moshi.adapter(HomeScreenWidgetEntity::class.java)
            return adapter.toJson(data)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(string: String?): HomeScreenWidgetEntity? {
            val moshi = MoshiFactory.getMoshi()
            val adapter = moshi.adapter(HomeScreenWidgetEntity::class.java)
            // A null string returns null without parsing, and parse failures propagate to the
            // caller instead of being caught.
            return string?.let { adapter.fromJson(it) }
        }
    }

}

/*
 * Lifts one level of nested JSON into dotted keys. An object value under key k becomes k.child
 * entries. An array value becomes either k[].child entries taken from its first element, or a
 * single k[] entry. flattenMap rewrites a HashMap in place, and the two put methods write the same
 * kinds of keys into a CoreJSONObject.
 */
package io.evdezo.json

import io.evdezo.core.json.CoreJSONObject
import org.json.JSONArray
import org.json.JSONObject

internal object JsonFlattener {
    @JvmStatic
    fun flattenMap(map: HashMap<String, Any?>) {
        val newKeyVals = HashMap<String, Any?>()
        // Removals and additions are collected and applied after the loop, because changing a
        // HashMap while iterating it throws ConcurrentModificationException.
        val removeKys = ArrayList<String>()
        for ((key, value) in map) {
            when(value) {
                is JSONObject -> {
                    val keys = value.keys()
                    while (keys.hasNext()) {
                        val jsonObjKey: String = keys.next()
                        // Example: "user" = {"id": 5} yields "user.id" = 5; deeper objects stay
                        // nested as values.
                        newKeyVals["$key.$jsonObjKey"] = value.get(jsonObjKey)
                    }
                    removeKys.add(key)
                }
                is JSONArray -> {
                    if (value.length() > 0) {
                        // Only the first element is read; e.g. "items" = [{"a":1},{"a":2}] gives
                        // just "items[].a" = 1.
                        val obj = value.get(0)
                        if (obj is JSONObject) {
                            val keys = obj.keys()
                            while (keys.hasNext()) {
                                val jsonObjKey: String = keys.next()
                                newKeyVals["$key[].$jsonObjKey"] = obj.get(jsonObjKey)
                            }
                        } else {
                            newKeyVals["$key[]"] = obj
                        }
                    }
                    // An empty array is removed without any replacement key.
                    removeKys.add(key)
                }
            }
        }
        for (key in removeKys) {
            map.remove(key)
        }
        // New keys are added after the removals, so a flattened key equal to an existing top-level
        // key overwrites its value.
        map.putAll(newKeyVals)
    }

    @JvmStatic
    fun putObjectFields(parentKey: String, jsonObject: JSONObject, target: CoreJSONObject) {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val jsonObjKey: String = keys.next()
            // Unlike flattenMap, this writes only the derived keys and leaves any entry named
            // parentKey in target untouched.
            val key = "$parentKey.$jsonObjKey"
            target.put(key, jsonObject.get(jsonObjKey))
        }
    }

    @JvmStatic
    fun putArrayFields(parentKey: String, jsonArray: JSONArray, target: CoreJSONObject) {
        // An empty array writes nothing to target.
        if (jsonArray.length() > 0) {
            val obj = jsonArray.get(0)
            if (obj is JSONObject) {
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val jsonObjKey: String = keys.next()
                    val key = "$parentKey[].$jsonObjKey"
                    target.put(key, obj.get(jsonObjKey))
                }
            } else {
                target.put("$parentKey[]", obj)
            }
        }
    }
}

/*
 * Converts GenericTodoResponse to and from JSON for Moshi, handing the "button" and "list" values
 * to adapters obtained from the Moshi instance. fromJson tracks which keys it saw in a bit mask.
 * It then chooses between the plain constructor and the Kotlin defaults constructor, so any
 * property absent from the JSON gets its declared default, not null. toJson always writes both
 * keys in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class GenericTodoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenericTodoResponse>() {
    /**
     * selectName returns the index of a matched name here: 0 for "button" and 1 for "list". The
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button",
        "list")

    private val todoButtonAdapter: JsonAdapter<GenericTodoResponse.TodoButton?> =
        moshi.adapter<GenericTodoResponse.TodoButton?>(GenericTodoResponse.TodoButton::class.java,
            emptySet(), "todoButton")

    private val todoListAdapter: JsonAdapter<MutableList<GenericTodoResponse.TodoListItem?>?> =
        moshi.adapter<MutableList<GenericTodoResponse.TodoListItem?>?>(Types.newParameterizedType(
            MutableList::class.java, GenericTodoResponse.TodoListItem::class.java),
            emptySet(), "todoList")

    @Volatile
    private var constructorRef: Constructor<GenericTodoResponse>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("GenericTodoResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GenericTodoResponse {
        var todoButton: GenericTodoResponse.TodoButton? = null
        var todoList: MutableList<GenericTodoResponse.TodoListItem?>? = null
        var mask = -1 // A cleared bit marks a property that was read from the JSON.

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                        todoButton = todoButtonAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    todoList = todoListAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen clears bits 0 and 1: -1 & ~1 & ~2 = -4. Any other value means a key was
        // missing.
        if (mask == -4) {
            // Every property was read, call the primary constructor directly
            return GenericTodoResponse(todoButton,todoList)
        } else {
            // At least one property is missing, look up the defaults constructor (which is cached)
            val localConstructor = constructorRef ?: GenericTodoResponse::class.java.getDeclaredConstructor(GenericTodoResponse.TodoButton::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }

            // Call the constructor using defaults for any properties which weren't read
            return localConstructor.newInstance(todoButton, todoList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericTodoResponse?) {
        // A null top-level value throws, so a nullable field needs the nullSafe wrapper around
        // this adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("button")

        todoButtonAdapter.toJson(writer, value.todoButton)

        writer.name("list")

        todoListAdapter.toJson(writer, value.todoList)

        writer.endObject()
    }
}

/*
 * Parses the backend's checklist JSON with Moshi and checks the nested categories and items. It
 * then writes a parsed response to a Parcel and reads it back through CREATOR. Because the parsed
 * response has sequence 0 and a default response has a null sequence, the round trip also shows
 * that the Parcel keeps zero and null apart.
 */
package com.dallenia.checklist.data.models

import android.os.Parcel
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checklist job reads the backend's response through Moshi and hands it between screens as a Parcelable. */
@RunWith(RobolectricTestRunner::class)
class CheckListResponseTest {

    /**
     * The second item omits checked and users_checked. The tests expect checked to read false for
     * it.
     */
    private val json = """{"type":"pregnancy","sequence":0,"kid_id":"k1","checklist":[
        {"category_id":3,"category_title":"Hospital bag","items":[
          {"item_id":7,"value":"Towels","checked":true,"users_checked":"12"},
          {"item_id":8,"value":"Socks"}]}]}"""

    private fun parse() = Moshi.Builder().build().adapter(CheckListResponse::class.java).fromJson(json)!!

    @Test
    fun parsesTheBackendResponseThroughTheGeneratedAdapters() {
        val response = parse()
        assertEquals("pregnancy", response.type)
        val list = response.checkList!!.single()
        assertEquals(3, list.categoryId)
        assertEquals(listOf("Towels", "Socks"), list.items!!.map { it.value })
        // true from the JSON, false from the omitted field.
        assertEquals(listOf(true, false), list.items!!.map { it.checked })
    }

    @Test
    fun parcelRoundTripKeepsNestedItemsAndAZeroSequence() {
        val parcel = Parcel.obtain()
        parse().writeToParcel(parcel, 0)
        // Rewinds to the start; writing leaves the position at the end.
        parcel.setDataPosition(0)
        val copy = CheckListResponse.CREATOR.createFromParcel(parcel)
        assertEquals("k1", copy.kidId)
        assertEquals(0, copy.sequence)
        val items = copy.checkList!!.single().items!!
        assertEquals(listOf(7 to "Towels", 8 to "Socks"), items.map { it.itemId to it.value })
        assertEquals(listOf(true, false), items.map { it.checked })
        assertEquals("12", items[0].usersChecked)

        val empty = Parcel.obtain()
        // A default response, whose sequence must come back null, not 0.
        CheckListResponse().writeToParcel(empty, 0)
        empty.setDataPosition(0)
        assertNull(CheckListResponse.CREATOR.createFromParcel(empty).sequence)
    }
}

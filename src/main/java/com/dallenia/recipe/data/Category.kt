package com.dallenia.recipe.data

import androidx.annotation.Keep

import app.reflect.e_2
import app.reflect.g_2

/**
 * Every field defaults to null, so any subset of keys decodes. total_count stays a string.
 */
@g_2(generateAdapter = true)
@Keep
data class Category(@e_2(name = "thumb_image") val thumbImage:String?=null,
                    @e_2(name = "label") val label:String?=null,
                    @e_2(name = "type") val type:String?=null,
                    @e_2( name= "key") val key:String?=null,
                    @e_2(name = "cover_image") val coverImage:String?=null,
                    @e_2( name = "total_count") val totalCount:String?=null)

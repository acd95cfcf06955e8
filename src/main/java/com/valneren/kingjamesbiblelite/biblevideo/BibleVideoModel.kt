/*
 * Holds one video's display title, its playable URL and an optional thumbnail URL.
 */
package com.valneren.kingjamesbiblelite.biblevideo

data class BibleVideoModel(
    val title: String,
    val videoUrl: String,
    val thumbnailUrl: String? = null
)

/*
 * Devotion item with id, title, description, time and image URL, all defaulting to empty.
 */
package com.valneren.kingjamesbiblelite.newdevotion.model

data class NuggetDevotion(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val time: String = "",
    val imageUrl : String ="",
)

/*
 * Devotion item with id, title, description and time, all defaulting to empty.
 */
package com.valneren.kingjamesbiblelite.newdevotion.model

data class PowerDevotion(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val time: String = ""
)

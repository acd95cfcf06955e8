/*
 * Pairs morning and evening devotion text as styled character sequences.
 */
package com.valneren.kingjamesbiblelite.newdevotion.model

data class DevotionParts(
    val morning: CharSequence,
    val evening: CharSequence
)

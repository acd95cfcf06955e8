/*
 * Distinguishes three subscription kinds as plain enum constants that carry no extra data.
 */
package com.valneren.kingjamesbiblelite.payment

enum class SubscriptionType {
    Devotion, Quiz, Auto_Sync
}

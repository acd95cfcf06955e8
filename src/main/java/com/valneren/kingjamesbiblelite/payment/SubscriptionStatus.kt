/*
 * Lifecycle states for a trial or subscription, from none through active to expired.
 */
package com.valneren.kingjamesbiblelite.payment

enum class SubscriptionStatus {
    None, TrialStarted, TrialExpired, Subscribed, SubscriptionExpired
}

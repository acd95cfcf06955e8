/*
 * Lists the states a user's trial or paid subscription can be in.
 */
package com.valneren.kingjamesbiblelite.subscription

enum class SubscriptionStatus {
    None,
    TrialStarted,
    TrialExpired,
    Subscribed,
    SubscriptionExpired
}

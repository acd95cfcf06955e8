// Stand-in for com.google.firebase.inappmessaging.ktx (firebase-inappmessaging-ktx, not served): the
// Firebase.inAppMessaging extension over the served com.google.firebase.ktx.Firebase.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()

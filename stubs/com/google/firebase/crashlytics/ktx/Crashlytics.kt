// Stand-in for Firebase Crashlytics' Kotlin extension (Firebase.crashlytics): hands out the one
// recording FirebaseCrashlytics stand-in. Sends nothing.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance

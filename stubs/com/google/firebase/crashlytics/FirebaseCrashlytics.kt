// Stand-in for Firebase Crashlytics, which is not served here: it records what it is given in
// memory and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics {
    val recordedExceptions = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        @JvmStatic
        val instance = FirebaseCrashlytics()
    }
}

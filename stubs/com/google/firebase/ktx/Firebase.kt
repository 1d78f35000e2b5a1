// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase), which is not
// served here; its extension properties (crashlytics) hang off it. Sends nothing.
package com.google.firebase.ktx

object Firebase

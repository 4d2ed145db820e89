// Stand-in for Firebase (crash reporting): the Firebase entry object that the Kotlin extensions,
// such as Firebase.crashlytics, hang off.
package com.google.firebase

object Firebase

// Stand-in for the Kotlin extensions of Firebase Remote Config (`remoteConfig[key]`).
package com.google.firebase.remoteconfig

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

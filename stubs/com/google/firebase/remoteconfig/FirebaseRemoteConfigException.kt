// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException: the failure of a fetch.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

/**
 * Unlike the real exception, it carries no error code.
 */
open class FirebaseRemoteConfigException(message: String) : FirebaseException(message)

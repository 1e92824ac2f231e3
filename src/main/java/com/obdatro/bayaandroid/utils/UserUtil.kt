/*
 * Declares what the app needs from a user account: sign-in state, starting sign-in, logout,
 * profile fields and tokens. The suspend members must be called from a coroutine.
 */
package com.obdatro.bayaandroid.utils

interface UserUtil {
    fun userLoggedIn(): Boolean
    fun startFirebaseAuthDropIn()
    suspend fun logoutUser()
    fun getUserDisplayPic(): String?
    fun getUserEmail(): String?
    fun getUserDisplayName(): String?
    suspend fun getUserTokenSuspend(): String?
    suspend fun getTokensSuspend(): FirebaseTokens
}

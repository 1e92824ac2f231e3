// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): the signed-in user is kept in memory.
package com.google.firebase.auth

class FirebaseAuth private constructor() {

    /** The signed-in user, or null when nobody is signed in. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signOut() {
        currentUser = null
    }

    /**
     * Stand-in only (the real sign-in goes through Firebase's servers): signs in the user with this email.
     * The stand-in sign-in screen of firebase-ui-auth calls it.
     */
    fun signInWithEmail(email: String, displayName: String? = null): FirebaseUser =
        FirebaseUser(email, displayName).also { currentUser = it }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

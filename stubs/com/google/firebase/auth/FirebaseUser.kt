// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): a user signed in with an email.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(
    val email: String,
    val displayName: String?
) {
    /** Email users have no profile picture. */
    val photoUrl: Uri? get() = null

    /** The ID token is derived from the email ("token-" + email); it never expires, so [forceRefresh] changes nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("token-$email"))
}

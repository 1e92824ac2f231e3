// Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served): the result of FirebaseUser.getIdToken.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)

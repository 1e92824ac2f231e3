// Stand-in for firebase-database (com.google.firebase:firebase-database, not served): the error passed to
// onCancelled (the in-memory tree never cancels a listener).
package com.google.firebase.database

class DatabaseError internal constructor(val code: Int, val message: String)

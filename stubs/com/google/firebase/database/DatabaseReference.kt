// Stand-in for firebase-database (com.google.firebase:firebase-database, not served): a path in the in-memory
// tree, through which values are written (e.g. by a backend stand-in).
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) :
    Query(database, path, null) {

    /** The last segment of the path; null at the root. */
    val key: String? get() = path.lastOrNull()

    /** A new child with a unique key that sorts after the keys pushed before it. */
    fun push(): DatabaseReference = DatabaseReference(database, path + database.nextPushId())

    /**
     * Stores [value] here (null removes it): a Map, List, String, Boolean, number, or an object that Moshi turns
     * into a map. Listeners hear of it on the main thread.
     */
    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return Tasks.forResult<Void>(null)
    }
}

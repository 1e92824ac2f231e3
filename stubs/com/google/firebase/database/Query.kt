// Stand-in for firebase-database (com.google.firebase:firebase-database, not served): a location of the
// in-memory tree, optionally ordered by a child's value.
package com.google.firebase.database

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderBy: List<String>?
) {
    /** Orders the children by the value at [path] under each child (a path such as "created_at/_seconds"). */
    fun orderByChild(path: String): Query = Query(database, this.path, FirebaseDatabase.parsePath(path))

    /** onChildAdded comes for each child there now (in order), then for each child added later. */
    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.addChildListener(path, orderBy, listener)
        return listener
    }

    /** Stops the events to [listener] on this location. */
    fun removeEventListener(listener: ChildEventListener) = database.removeChildListener(path, listener)
}

// Stand-in for firebase-database (com.google.firebase:firebase-database, not served): an in-memory tree of
// JSON-like values (maps, strings, Long/Double numbers, booleans) that lives as long as the process.
// Writes go through DatabaseReference.setValue (e.g. getReference("chats/1").push().setValue(map));
// child listeners get their events on the main thread, like the real SDK.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.security.SecureRandom

class FirebaseDatabase private constructor() {

    private val lock = Any()

    /** The root value. Maps in the tree are never changed once built: a write copies the maps on its path. */
    private var root: Any? = null
    private val registrations = ArrayList<Registration>()

    private class Registration(
        val path: List<String>,
        val orderBy: List<String>?,
        val listener: ChildEventListener,
        var children: List<Pair<String, Any?>>
    )

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, parsePath(path))

    internal fun addChildListener(path: List<String>, orderBy: List<String>?, listener: ChildEventListener) {
        val events = ArrayList<() -> Unit>()
        synchronized(lock) {
            val children = orderedChildren(valueAt(root, path), orderBy)
            registrations += Registration(path, orderBy, listener, children)
            var previous: String? = null
            for ((key, value) in children) {
                val snapshot = DataSnapshot(key, value)
                val previousKey = previous
                events += { listener.onChildAdded(snapshot, previousKey) }
                previous = key
            }
        }
        post(events)
    }

    internal fun removeChildListener(path: List<String>, listener: ChildEventListener) {
        synchronized(lock) { registrations.removeAll { it.path == path && it.listener === listener } }
    }

    /** Sets (or, with null, removes) the value at [path] and tells the listeners on the paths above and below it. */
    internal fun write(path: List<String>, value: Any?) {
        val normalized = normalize(value)
        val events = ArrayList<() -> Unit>()
        synchronized(lock) {
            root = setAt(root, path, 0, normalized)
            for (registration in registrations) {
                val related = registration.path.size <= path.size && path.subList(0, registration.path.size) == registration.path ||
                    path.size < registration.path.size && registration.path.subList(0, path.size) == path
                if (!related) continue
                val children = orderedChildren(valueAt(root, registration.path), registration.orderBy)
                events += childEvents(registration.listener, registration.children, children)
                registration.children = children
            }
        }
        post(events)
    }

    internal fun nextPushId(): String = synchronized(lock) {
        val now = System.currentTimeMillis()
        val sameTime = now == lastPushTime
        lastPushTime = now
        val chars = CharArray(20)
        var time = now
        for (i in 7 downTo 0) {
            chars[i] = PUSH_CHARS[(time % 64).toInt()]
            time /= 64
        }
        if (!sameTime) {
            for (i in 0 until 12) lastRandomChars[i] = random.nextInt(64)
        } else {
            // same millisecond: increment the random part, so ids still sort in creation order
            var i = 11
            while (i >= 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i] = 0
                i--
            }
            if (i >= 0) lastRandomChars[i]++
        }
        for (i in 0 until 12) chars[8 + i] = PUSH_CHARS[lastRandomChars[i]]
        String(chars)
    }

    private var lastPushTime = 0L
    private val lastRandomChars = IntArray(12)
    private val random = SecureRandom()

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance

        // Objects are mapped by Moshi with Kotlin reflection, not by the SDK's own class mapper.
        // So field names follow Moshi's rules, such as @Json, and not @PropertyName or bean
        // getters.
        internal val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"

        internal fun parsePath(path: String): List<String> {
            val segments = path.split('/').filter { it.isNotEmpty() }
            for (segment in segments) {
                // A bad segment makes require throw IllegalArgumentException. The real SDK throws
                // DatabaseException for an invalid path.
                require(segment.none { it in ".#$[]" }) { "Invalid Firebase Database path: $path. Paths must not contain '.', '#', '$', '[', or ']'" }
            }
            return segments
        }

        private fun checkKey(key: String) {
            // A bad key, including an empty one, makes require throw IllegalArgumentException,
            // where the real SDK throws DatabaseException.
            require(key.isNotEmpty() && key.none { it in ".#$[]/" }) { "Invalid key: $key. Keys must not contain '/', '.', '#', '$', '[', or ']'" }
        }

        /** Events run in order on the main thread. */
        private fun post(events: List<() -> Unit>) {
            if (events.isEmpty()) return
            Handler(Looper.getMainLooper()).post { events.forEach { it() } }
        }

        private fun valueAt(node: Any?, path: List<String>): Any? {
            var current = node
            for (segment in path) current = (current as? Map<*, *>)?.get(segment) ?: return null
            return current
        }

        private fun setAt(node: Any?, path: List<String>, index: Int, value: Any?): Any? {
            if (index == path.size) return value
            val map = node as? Map<*, *> ?: emptyMap<String, Any?>()
            val copy = LinkedHashMap<String, Any?>()
            for ((k, v) in map) copy[k as String] = v
            val child = setAt(map[path[index]], path, index + 1, value)
            if (child == null) copy.remove(path[index]) else copy[path[index]] = child
            return if (copy.isEmpty()) null else copy
        }

        /** A stored value: maps with String keys (lists become maps keyed "0", "1"...), String, Boolean, Long, Double. */
        internal fun normalize(value: Any?): Any? = when (value) {
            null -> null
            is String, is Boolean -> value
            is Int, is Long, is Short, is Byte -> (value as Number).toLong()
            is Float, is Double -> {
                val d = (value as Number).toDouble()
                if (d == Math.floor(d) && !d.isInfinite() && Math.abs(d) < 9.0E15) d.toLong() else d
            }
            is Char -> value.toString()
            is Enum<*> -> value.name
            is Map<*, *> -> normalizeEntries(value.entries.map { (k, v) -> k.toString() to v })
            is Iterable<*> -> normalizeEntries(value.mapIndexed { i, v -> i.toString() to v })
            is Array<*> -> normalizeEntries(value.mapIndexed { i, v -> i.toString() to v })
            else -> normalize(moshi.adapter(value.javaClass).toJsonValue(value))
        }

        private fun normalizeEntries(entries: List<Pair<String, Any?>>): Map<String, Any?>? {
            val map = LinkedHashMap<String, Any?>()
            for ((k, v) in entries) {
                checkKey(k)
                normalize(v)?.let { map[k] = it }
            }
            return if (map.isEmpty()) null else map
        }

        private fun orderedChildren(node: Any?, orderBy: List<String>?): List<Pair<String, Any?>> {
            val map = node as? Map<*, *> ?: return emptyList()
            val children = map.entries.map { (k, v) -> (k as String) to v }
            return if (orderBy == null) {
                children.sortedWith { a, b -> compareKeys(a.first, b.first) }
            } else {
                children.sortedWith { a, b ->
                    compareValues(valueAt(a.second, orderBy), valueAt(b.second, orderBy)).takeIf { it != 0 }
                        ?: compareKeys(a.first, b.first)
                }
            }
        }

        /** Firebase's order: null, false, true, numbers, strings, objects. */
        private fun compareValues(a: Any?, b: Any?): Int {
            fun rank(v: Any?) = when (v) {
                null -> 0
                false -> 1
                true -> 2
                is Number -> 3
                is String -> 4
                else -> 5
            }
            val ra = rank(a)
            val rb = rank(b)
            if (ra != rb) return ra.compareTo(rb)
            return when (a) {
                is Number -> a.toDouble().compareTo((b as Number).toDouble())
                is String -> a.compareTo(b as String)
                else -> 0
            }
        }

        /** Keys that are 32-bit integers come first, in numeric order; then the others, as strings. */
        private fun compareKeys(a: String, b: String): Int {
            val ia = intKey(a)
            val ib = intKey(b)
            return when {
                ia != null && ib != null -> ia.compareTo(ib)
                ia != null -> -1
                ib != null -> 1
                else -> a.compareTo(b)
            }
        }

        private val INT_KEY = Regex("-?(0|[1-9][0-9]*)")

        private fun intKey(key: String): Int? = if (INT_KEY.matches(key)) key.toIntOrNull() else null

        /** Removed, added, moved and changed children, like the real SDK's events. */
        private fun childEvents(
            listener: ChildEventListener,
            old: List<Pair<String, Any?>>,
            new: List<Pair<String, Any?>>
        ): List<() -> Unit> {
            val oldValues = old.toMap()
            val newValues = new.toMap()
            val oldPrevious = previousKeys(old)
            val newPrevious = previousKeys(new)
            val events = ArrayList<() -> Unit>()
            for ((key, value) in old) {
                if (key !in newValues) {
                    val snapshot = DataSnapshot(key, value)
                    events += { listener.onChildRemoved(snapshot) }
                }
            }
            for ((key, value) in new) {
                if (key !in oldValues) {
                    val snapshot = DataSnapshot(key, value)
                    val previous = newPrevious[key]
                    events += { listener.onChildAdded(snapshot, previous) }
                }
            }
            for ((key, value) in new) {
                if (key in oldValues && value != oldValues[key]) {
                    val snapshot = DataSnapshot(key, value)
                    val previous = newPrevious[key]
                    if (previous != oldPrevious[key]) events += { listener.onChildMoved(snapshot, previous) }
                    events += { listener.onChildChanged(snapshot, previous) }
                }
            }
            return events
        }

        private fun previousKeys(children: List<Pair<String, Any?>>): Map<String, String?> =
            children.mapIndexed { i, (key, _) -> key to children.getOrNull(i - 1)?.first }.toMap()
    }
}

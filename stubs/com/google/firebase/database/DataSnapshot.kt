// Stand-in for firebase-database (com.google.firebase:firebase-database, not served): the value of one child.
package com.google.firebase.database

class DataSnapshot internal constructor(private val key: String?, private val value: Any?) {

    /**
     * The value mapped onto [valueType] by Moshi (Kotlin classes with defaults, Java classes with fields);
     * null when there is no value. Maps keyed "0", "1"... become lists, as in the real SDK.
     */
    fun <T> getValue(valueType: Class<T>): T? {
        val plain = plain(value) ?: return null
        return FirebaseDatabase.moshi.adapter(valueType).fromJsonValue(plain)
    }

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"

    private fun plain(node: Any?): Any? {
        if (node !is Map<*, *>) return node
        val indices = node.keys.map { (it as String).takeIf { k -> k.all(Char::isDigit) && (k == "0" || !k.startsWith("0")) }?.toIntOrNull() }
        if (indices.isNotEmpty() && indices.all { it != null }) {
            val max = indices.maxOf { it!! }
            // the real SDK's rule: more than half of the slots up to the largest index are filled
            if (max < 2 * indices.size) {
                val list = MutableList<Any?>(max + 1) { null }
                for ((k, v) in node) list[(k as String).toInt()] = plain(v)
                return list
            }
        }
        return node.entries.associate { (k, v) -> k as String to plain(v) }
    }
}

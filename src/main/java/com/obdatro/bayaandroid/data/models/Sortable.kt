package com.obdatro.bayaandroid.data.models

/**
 * getUniqueId should return a value unique per item, of type T.
 */
interface Sortable<T>{
    fun getUniqueId(): T
}

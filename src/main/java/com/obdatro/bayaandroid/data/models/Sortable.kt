package com.obdatro.bayaandroid.data.models

/**
 * uniqueId should return a value unique per item, of type T.
 */
interface Sortable<T>{
    val uniqueId: T
}

/*
 * Flattens model lists into lists of ids, titles, URLs and selected ids, finds changed positions
 * between two lists, and reorders items to follow a given id order. The reorder functions first
 * index the items by id. They then append the items whose ids appear in the order list, in that
 * order, and finally append the rest in their original order.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.data.models.Sortable
import com.obdatro.bayaandroid.features.categories.model.CategoryDisplayModel
import com.obdatro.bayaandroid.features.gallery.GalleryImageRecyclerModel
import com.obdatro.bayaandroid.models.AddBlockRecyclerModel
import com.obdatro.bayaandroid.models.CategoryModel
import java.util.ArrayList

/**
 * A null receiver yields an empty list.
 */
fun ArrayList<CategoryModel>?.getCategoryIds(): ArrayList<Int> {
    val result = arrayListOf<Int>()
    this?.forEach {
        result.add(it.id)
    }
    return result
}

fun ArrayList<CategoryModel>?.getCategoryNames(): ArrayList<String> {
    val result = arrayListOf<String>()
    this?.forEach {
        result.add(it.title)
    }
    return result
}

fun List<GalleryImageRecyclerModel>.getUrls(): ArrayList<String> {
    val result = arrayListOf<String>()
    this.forEach {
        result.add(it.image)
    }
    return result
}

/**
 * Only selected entries contribute, so a double block adds zero, one or two ids, with the first
 * item before the second.
 */
fun List<AddBlockRecyclerModel>.toStringList(): ArrayList<String> {
    val result = arrayListOf<String>()
    this.forEach {
        when(it){
            is AddBlockRecyclerModel.SingleBlockRecyclerModel -> {
                if(it.selected){
                    result.add(it.id)
                }
            }
            is AddBlockRecyclerModel.DoubleBlockRecyclerModel -> {
                if(it.firstItem.selected){
                    result.add(it.firstItem.id)
                }
                if(it.secondItem.selected){
                    result.add(it.secondItem.id)
                }
            }
        }
    }
    return result
}

/**
 * A present key whose value is not a String gives null, the same as a missing key.
 */
fun Map<String, Any>.getStringOrNull(key: String): String? {
    if(this.containsKey(key)){
        return (this[key] as? String)
    }
    return null
}

/**
 * Lists indices where items differ by position; past the end of another, only non-null items
 * count, and extra items in another are ignored; for example, [1,2,3] against [1,5] gives [1,2].
 */
infix fun List<Any?>.compareTo(another: List<Any?>): List<Int> {
    val changedIndices = arrayListOf<Int>()
    this.forEachIndexed { index, item ->
        if(item != another.getOrNull(index)){
            changedIndices.add(index)
        }
    }
    return changedIndices
}

infix fun List<CategoryDisplayModel>.categorySortAccordingTo(anotherList: List<Int>): List<CategoryDisplayModel> {
    val reOrdered = mutableListOf<CategoryDisplayModel>()
    // With duplicate ids, the later item replaces the earlier one in the map, so only the later
    // item is placed by the order list.
    val map = mutableMapOf<Int, CategoryDisplayModel>().apply {
        this@categorySortAccordingTo.forEach {
            this[it.categoryModel.id] = it
        }
    }
    // An id repeated in anotherList adds its item once per occurrence, and ids with no matching
    // item are skipped.
    anotherList.forEach {
        if(map.keys.contains(it)){
            map[it]?.let { displayModel ->
                reOrdered.add(displayModel)
            }
        }
    }
    // Leftovers are found by equality; for example, ids 1,2,3 ordered by [3,9,1] give 3,1,2.
    val leftOutElements = this@categorySortAccordingTo.toMutableList().filter { !reOrdered.contains(it) }
    reOrdered.addAll(leftOutElements)
    return reOrdered
}

/**
 * Same ordering rules as categorySortAccordingTo, keyed by uniqueId.
 */
infix fun <B, T: Sortable<B>> List<T>.sortAccordingTo(anotherList: List<B>): List<T> {
    val reOrdered = mutableListOf<T>()
    val map = mutableMapOf<B, T>().apply {
        this@sortAccordingTo.forEach {
            this[it.uniqueId] = it
        }
    }
    anotherList.forEach {
        if(map.keys.contains(it)){
            map[it]?.let { displayModel ->
                reOrdered.add(displayModel)
            }
        }
    }
    // Items equal to an already placed item are not appended again, even if they are separate
    // entries.
    val leftOutElements = this@sortAccordingTo.toMutableList().filter { !reOrdered.contains(it) }
    reOrdered.addAll(leftOutElements)
    return reOrdered
}

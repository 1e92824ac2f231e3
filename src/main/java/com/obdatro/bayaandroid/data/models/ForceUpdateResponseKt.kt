/*
 * Parses a JSON string into a ForceUpdateResponse with Moshi's reflective Kotlin adapter. It
 * builds a new Moshi on each call and returns null when the JSON is the literal null.
 */
@file:JvmName("ForceUpdateResponseKt")

package com.obdatro.bayaandroid.data.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun String.toForceUpdateResponse(): ForceUpdateResponse? {
  val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
  val modelAdapter = moshi.adapter(ForceUpdateResponse::class.java)
  return modelAdapter.fromJson(this)
}

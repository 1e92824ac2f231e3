/*
 * Argument keys WebViewFragment reads for the page URL and toolbar title.
 */
@file:JvmName("WebViewFragmentKt")

package com.obdatro.bayaandroid.features.webview

const val URL_TO_LOAD = "url-to-load"
const val WEBPAGE_TITLE = "webpage-title"

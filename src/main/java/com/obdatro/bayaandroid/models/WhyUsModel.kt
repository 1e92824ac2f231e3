/*
 * Holds WhyUsInnerModel items; each instance built without items gets its own new empty ArrayList.
 */
package com.obdatro.bayaandroid.models

data class WhyUsModel(val items: List<WhyUsInnerModel> = ArrayList())

package com.obdatro.bayaandroid.features.footer

/**
 * Upper bound on the number of footer columns.
 */
private const val MAX_NUMBER_OF_COLUMNS = 3

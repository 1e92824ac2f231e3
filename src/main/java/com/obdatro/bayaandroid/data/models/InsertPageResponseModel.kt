/*
 * Wraps one PageModel in a data class under the field page.
 */
package com.obdatro.bayaandroid.data.models

data class InsertPageResponseModel(val page: PageModel)

/*
 * Wraps the list of business types returned for a categories request.
 */
package com.obdatro.bayaandroid.data.models

import com.obdatro.bayaandroid.models.BusinessTypeModel

data class BusinessCategoriesResponseModel(
    val categories: List<BusinessTypeModel>
)

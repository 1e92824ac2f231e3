/*
 * Contract for loading customer service start data and posting a chat message together with its
 * page.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.features.customerservice.model.CustomerServiceInitResponseModel

interface CustomerServiceRepository {
    suspend fun getCustomerServiceInit(): CustomerServiceInitResponseModel?

    suspend fun saveCustomerServiceMessage(message: String, currentPage: String)
}

/*
 * Contract for loading the list of available currencies through a suspend call.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.CurrencyModel

interface CurrencyRepository {
    suspend fun getCurrencies(): List<CurrencyModel>
}

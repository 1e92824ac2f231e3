/*
 * Hosts CurrencyListFragment, adding it only on first creation so a restored fragment is not
 * duplicated.
 */
package com.obdatro.bayaandroid.features.currency

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

const val CURRENCY_LIST_REQUEST_CODE = 322
/**
 * Extra key under which the chosen currency is returned.
 */
const val SELECTED_CURRENCY = "selected-currency"

@AndroidEntryPoint(FragmentContainerActivity::class)
class CurrencyActivity : Hilt_CurrencyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(CurrencyListFragment())
        }
    }
}

/*
 * Hosts CountryFragment, adding it only on first creation so a restored fragment is not duplicated
 * after recreation.
 */
package com.obdatro.bayaandroid.features.country

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

const val COUNTRY_LIST_REQUEST_CODE = 323
/**
 * Extra key under which the chosen country code is returned.
 */
const val SELECTED_COUNTRY = "selected-country"

@AndroidEntryPoint(FragmentContainerActivity::class)
class CountryActivity : Hilt_CountryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(CountryFragment())
        }
    }
}

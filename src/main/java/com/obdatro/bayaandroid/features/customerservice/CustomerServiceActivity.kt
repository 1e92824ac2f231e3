/*
 * Hosts the customer service screen in a fragment container and adds a CustomerServiceFragment
 * only on first creation.
 */
package com.obdatro.bayaandroid.features.customerservice

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.features.customerservice.view.CustomerServiceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class CustomerServiceActivity : Hilt_CustomerServiceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment manager restores the existing fragment, so adding
        // another would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(CustomerServiceFragment())
        }
    }
}

package com.obdatro.bayaandroid.features.customerservice

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.features.customerservice.view.CustomerServiceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerServiceActivity : FragmentContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(CustomerServiceFragment())
    }
}

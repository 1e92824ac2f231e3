package com.obdatro.bayaandroid.features.addblock

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBlockActivity: Hilt_AddBlockActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike ActionActivity, this call passes no arguments to the fragment.
        addFragment(
            fragment = AddBlockFragment()
        )
    }

}

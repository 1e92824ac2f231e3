/*
 * Hosts one BusinessTypeFragment in a container layout and passes the launching intent's extras to
 * it as arguments, so the fragment can read a previously chosen business type.
 */
package com.obdatro.bayaandroid.features.type

import com.obdatro.bayaandroid.BaseActivity
import android.os.Bundle
import com.obdatro.bayaandroid.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BusinessTypeActivity: Hilt_BusinessTypeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val fragment = BusinessTypeFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()

    }
}

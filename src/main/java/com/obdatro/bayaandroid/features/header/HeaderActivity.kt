package com.obdatro.bayaandroid.features.header

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.FragmentContainerActivity::class)
class HeaderActivity : Hilt_HeaderActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every onCreate, whether or not savedInstanceState is null.
    addFragment(HeaderFragment())
  }
}

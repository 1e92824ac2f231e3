package com.obdatro.bayaandroid.features.header

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.FragmentContainerActivity::class)
class HeaderActivity : Hilt_HeaderActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only on first creation; after recreation the restored back stack already holds it.
    if (savedInstanceState == null) {
      addFragment(HeaderFragment())
    }
  }
}

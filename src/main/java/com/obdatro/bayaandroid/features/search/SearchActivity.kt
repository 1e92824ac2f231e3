package com.obdatro.bayaandroid.features.search

import android.os.Bundle

import com.obdatro.bayaandroid.FragmentContainerActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class SearchActivity : Hilt_SearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds a SearchFragment only on first creation; a restored back stack already holds one.
        if (savedInstanceState == null) {
            addFragment(SearchFragment())
        }
    }
}

package com.obdatro.bayaandroid.features.search

import android.os.Bundle

import com.obdatro.bayaandroid.FragmentContainerActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class SearchActivity : Hilt_SearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds a SearchFragment on every onCreate, whether or not savedInstanceState is null.
        addFragment(SearchFragment())
    }
}

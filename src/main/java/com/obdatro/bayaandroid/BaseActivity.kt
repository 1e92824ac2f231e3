package com.obdatro.bayaandroid

import androidx.appcompat.app.AppCompatActivity

/**
 * Base for the app's activities. FragmentContainerActivity builds on it; it adds nothing to
 * AppCompatActivity and injects nothing.
 */
open class BaseActivity : AppCompatActivity()

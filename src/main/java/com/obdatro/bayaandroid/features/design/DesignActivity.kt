/*
 * Hosts a DesignParentFragment for one design block. getIntent packs the block key and a title
 * derived from it into the extras. onCreate hands those extras to the fragment through
 * addFragment, and activity results are forwarded to that same fragment instance.
 */
package com.obdatro.bayaandroid.features.design

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdatro.bayaandroid.utils.keyToTitle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DesignActivity: Hilt_DesignActivity() {

    companion object {
        const val BLOCK_KEY = "block_key"
        const val TITLE = "action_title"
        fun getIntent(
            context: Context, blockKey: String
        ): Intent {
            return Intent(context, DesignActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(BLOCK_KEY, blockKey)
                    putString(TITLE, blockKey.keyToTitle())
                })
            }
        }
    }

    /**
     * Created once with the activity and kept, so results forwarded later reach the fragment that
     * was added.
     */
    private val fragment = DesignParentFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(
            fragment,
            intent.extras
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment.onActivityResult(requestCode, resultCode, data)
    }

}

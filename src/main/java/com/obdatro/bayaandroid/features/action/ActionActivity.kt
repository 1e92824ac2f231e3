/*
 * Opens the action screen for one block and hosts ActionListFragment there. getIntent packs the
 * block key and a title derived from it into the extras, onCreate passes those extras on, and the
 * fragment reads both keys back.
 */
package com.obdatro.bayaandroid.features.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdatro.bayaandroid.utils.keyToTitle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class ActionActivity : Hilt_ActionActivity() {

    companion object {

        const val BLOCK_KEY = "block_key"

        const val TITLE = "action_title"

        fun getIntent(context: Context, blockKey: String): Intent {
            val actionActivityIntent = Intent(context, ActionActivity::class.java)

            val extras = Bundle()
            extras.putString(BLOCK_KEY, blockKey)
            extras.putString(TITLE, blockKey.keyToTitle())

            actionActivityIntent.putExtras(extras)

            return actionActivityIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the fragment only on first creation; on recreation the bundle is non-null and the
        // restored fragment would otherwise be duplicated.
        if (savedInstanceState == null) {
            addFragment(
                fragment = ActionListFragment(),
                extras = intent.extras
            )
        }
    }

}

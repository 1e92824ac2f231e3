/*
 * Hosts a stack of fragments in one container view and routes back presses and activity results to
 * them. Subclasses choose the layout and the container through the two overridable ids.
 * addFragment and replaceFragment tag each fragment, and name its back-stack entry, with the
 * fragment's simple class name. latestFragment, onBackPressed and onActivityResult use that shared
 * name to find the fragments again, so a fragment added without a back-stack entry is not seen by
 * them.
 */
package com.obdatro.bayaandroid

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.SubscriptionAwareFragment

open class FragmentContainerActivity : BaseActivity() {

    /**
     * Must name a view inside the layout given by contentViewId, since every fragment transaction
     * targets it.
     */
    protected open val fragmentContainerId = R.id.container
    protected open val contentViewId = R.layout.activity_fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass's override of contentViewId is applied here, so the container view exists
        // before any fragment is added.
        setContentView(contentViewId)
    }

    fun addFragment(
        fragment: Fragment,
        extras: Bundle? = null,
        slideInTransition: Boolean = false,
        disableSlideOutTransition: Boolean = false,
        disableSlideInTransition: Boolean = false,
        addToBackStack: Boolean = true
    ) {
        if (extras != null) {
            fragment.arguments = extras
        }
        val tag = fragment.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        // A resource id of 0 means no animation for that direction.
        val animationIn = if (disableSlideInTransition) 0 else R.anim.slide_in_from_right
        val animationOut = if (disableSlideOutTransition) 0 else R.anim.slide_out_to_right
        if (slideInTransition) {
            // The same pair is used for enter, exit, pop enter and pop exit, so the disable flags
            // only matter when slideInTransition is true. Example: with slideInTransition and
            // disableSlideOutTransition both true, the fragment slides in on entering and on
            // popping back in, and leaves with no animation.
            transaction.setCustomAnimations(animationIn, animationOut, animationIn, animationOut)
        }
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.add(fragmentContainerId, fragment, tag).commit()
    }

    fun replaceFragment(
        fragment: Fragment,
        extras: Bundle? = null,
        slideInTransition: Boolean = false
    ) {
        if (extras != null) {
            fragment.arguments = extras
        }
        val tag = fragment.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        if (slideInTransition) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_right)
        }
        // The pop is queued before this commit, so the top entry is swapped for the new one and
        // the stack depth stays the same; on an empty stack the depth grows by one.
        supportFragmentManager.popBackStack()
        transaction.addToBackStack(tag)
        transaction.replace(fragmentContainerId, fragment, tag).commit()
    }

    fun latestFragment(): Fragment? {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val entry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
            return fragmentManager.findFragmentByTag(entry.name)
        }
        return null;
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val entry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
            val fragment = fragmentManager.findFragmentByTag(entry.name)
            // The smart cast lets the top fragment, if it is a BaseFragment, consume the press;
            // true stops any further handling.
            if (fragment as? BaseFragment != null) {
                if (fragment.onBackPress()) {
                    return
                }
            }
            var backstack = fragmentManager.backStackEntryCount;
            // With one entry left the activity finishes instead of popping it, so the container is
            // never shown empty.
            if (backstack == 1) {
                finish()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            // Walks the entries from bottom to top; a fragment implementing both interfaces
            // receives both calls.
            for (i in 0..(fragmentManager.backStackEntryCount - 1)) {
                val entry = fragmentManager.getBackStackEntryAt(i)
                val fragment = fragmentManager.findFragmentByTag(entry.name)
                if (fragment as? SubscriptionAwareFragment != null) {
                    fragment.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
                if (fragment as? OnActivityResults != null) {
                    fragment.onResults(requestCode, resultCode, data)
                }
            }
        }
    }
}

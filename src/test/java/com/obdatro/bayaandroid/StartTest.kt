package com.obdatro.bayaandroid

import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsThroughItsComponentAndShowsTheSignInScreen() {
        val app = RuntimeEnvironment.getApplication() as BayaApplication
        assertTrue(app.generatedComponent() is DaggerBayaApplication_HiltComponents_ApplicationC)
        assertNotNull(app.designNetworkManager)

        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(BusinessListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(activity, app.activityScope.latest())
        val login = activity.findViewById<View>(R.id.login_btn)
        assertEquals(View.VISIBLE, login.visibility)
    }
}

package com.calteto.overwall

import com.calteto.overwall.ComposeTestSupport.click
import com.calteto.overwall.ComposeTestSupport.launch
import com.calteto.overwall.ComposeTestSupport.settle
import com.calteto.overwall.ComposeTestSupport.texts
import com.calteto.overwall.service.store.ServiceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start shows Welcome on first launch; finishing it opens Main and is remembered. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun welcomeOnFirstLaunchThenMainFromTheNextStart() {
        ServiceStore(app).isFirstLaunch = true
        val activity = launch()
        settle(500)
        assertTrue(texts(activity).toString(), app.getString(R.string.welcome_title) in texts(activity))
        click(activity, app.getString(R.string.welcome_next_step))
        settle(300)
        assertTrue(app.getString(R.string.welcome_grant_permissions) in texts(activity))
        click(activity, app.getString(R.string.welcome_next_step))
        settle(300)
        click(activity, app.getString(R.string.welcome_enter_app))
        settle(300)
        assertFalse(ServiceStore(app).isFirstLaunch)
        assertTrue(app.getString(R.string.main_home_view) in texts(activity))

        val again = launch()
        settle(500)
        assertTrue(app.getString(R.string.main_home_view) in texts(again))
        assertFalse(app.getString(R.string.welcome_title) in texts(again))
    }
}

/*
 * Drives the launch path through the shared helpers and uses the ADS_APP_OPEN log to tell whether
 * the app-open ad was shown. Offline, the ad load fails, yet the splash still starts MainActivity.
 */
package com.beldevia.modbarbies.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The README's start command runs `start`: the app as Android starts it, then what it shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Matches the exact text the app-open show callback logs.
     */
    private fun appOpenAdShown() = ShadowLog.getLogsForTag("ADS_APP_OPEN").any { it.msg == "Ad showed fullscreen content." }

    @Test
    fun start() {
        val splash = startApp()
        val shown = openNext()
        println("Showing " + shown.javaClass.simpleName)
        assertTrue(shown is MainActivity)
        assertTrue(splash.isFinishing)
        assertTrue(appOpenAdShown())
    }

    @Test
    fun withoutNetworkTheSplashStillOpensMain() {
        goOffline()
        startApp()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(appOpenAdShown())
    }
}

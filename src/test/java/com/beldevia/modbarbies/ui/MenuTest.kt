/*
 * The @Before runs the splash for every test, so each test begins by opening the menu the splash
 * started. The network tests rely on the stubbed connectivity check. The rate test registers a
 * fake browser so the web fallback can be reached.
 */
package com.beldevia.modbarbies.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.ViewGroup
import com.beldevia.modbarbies.R
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The menu, its banner and interstitial, and instruction step 1, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @Before
    fun runSplash() {
        startApp()
    }

    @Test
    fun howToInstallAndDownloadOpenStepOne() {
        val menu = openNext()
        for (button in intArrayOf(R.id.button_how_to_install, R.id.button_download)) {
            menu.click(button)
            assertEquals(Instr1Activity::class.java.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun rateOpensTheStoreAppOrElseTheWebListing() {
        val menu = openNext()
        // Nothing checks whether an intent resolves yet, so the market intent is recorded as
        // started.
        menu.click(R.id.button_rate)
        assertEquals("market://details?id=com.beldevia.modbarbies", nextStarted().dataString)

        val web = "https://play.google.com/store/apps/details?id=com.beldevia.modbarbies"
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        // With checks on, startActivity throws ActivityNotFoundException for intents nothing
        // resolves; the market URI has no handler, so the second click must end at the web listing
        // registered above.
        shadowOf(app).checkActivities(true)
        menu.click(R.id.button_rate)
        assertEquals(web, nextStarted().dataString)
    }

    @Test
    fun theBannerIsAsWideAsTheScreenInDp() {
        val menu = openNext()
        val banner = menu.findViewById<ViewGroup>(R.id.adViewContainer)!!.getChildAt(0) as AdView
        val metrics = menu.resources.displayMetrics
        // Expects the width in dp, truncated: a 320 px screen at density 2.0 gives 160.
        assertEquals((metrics.widthPixels / metrics.density).toInt(), banner.adSize!!.width)
    }

    @Test
    fun stepOneShowsTheMenusInterstitialThenLeadsOnOrBack() {
        openNext().click(R.id.button_how_to_install)
        assertTrue(AdsProvider.interstitialAdPresenter.isLoaded)
        val step1 = openNext()
        // Creating step 1 shows the ad and uses it up, so the presenter then reports nothing
        // loaded.
        assertFalse(AdsProvider.interstitialAdPresenter.isLoaded)

        step1.click(R.id.button_next)
        assertEquals(Instr4Activity::class.java.name, nextStarted().component!!.className)
        step1.click(R.id.button_back)
        assertTrue(step1.isFinishing)
    }

    @Test
    fun withoutNetworkThereIsNoInterstitialToShow() {
        goOffline()
        openNext().click(R.id.button_how_to_install)
        openNext()
        assertFalse(AdsProvider.interstitialAdPresenter.isLoaded)
        // Looks for the exact show text under ADS_INTERSTITIAL.
        assertTrue(ShadowLog.getLogsForTag("ADS_INTERSTITIAL").none { it.msg == "Ad showed fullscreen content." })
    }
}

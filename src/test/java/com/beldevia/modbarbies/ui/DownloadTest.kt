/*
 * Each test walks from the splash through the menu and the instruction steps, clicking and then
 * opening whatever the app started last. The helpers therefore depend on the order in which
 * activities are started. Going offline before a screen is created changes what its ad loads give.
 */
package com.beldevia.modbarbies.ui

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import com.beldevia.modbarbies.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Instruction step 4 and the download screen, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /** Runs the splash, then opens step 1 from the menu. */
    private fun openStepOne(): Activity {
        startApp()
        openNext().click(R.id.button_download)
        return openNext()
    }

    private fun openDownload(offline: Boolean = false): Activity {
        // Step 1's next opens step 4, and step 4's next opens the download screen.
        openStepOne().click(R.id.button_next)
        openNext().click(R.id.button_next)
        // Going offline after step 4 but before the download screen is created means that screen's
        // rewarded load sees no network.
        if (offline) goOffline()
        return openNext()
    }

    /**
     * The same path saveMod writes to.
     */
    private fun savedMod(activity: Activity) = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mod.zip")

    @Test
    fun stepFourLeadsToDownloadOrBack() {
        openStepOne().click(R.id.button_next)
        val step4 = openNext()
        assertTrue(step4.findViewById<ViewGroup>(R.id.adViewContainer)!!.getChildAt(0) is AdView)
        assertTrue(AdsProvider.interstitialAdPresenter.isLoaded)
        step4.click(R.id.button_next)
        assertEquals(DownlActivity::class.java.name, nextStarted().component!!.className)
        step4.click(R.id.button_back)
        assertTrue(step4.isFinishing)
    }

    @Test
    fun theRatingDialogAppearsOnTheSecondCreateOfStepFour() {
        val step1 = openStepOne()
        step1.click(R.id.button_next)
        openNext()
        assertNull(ShadowDialog.getLatestDialog())
        // Clicking the same step 1 again creates a second step 4, so the dialog depends on state
        // kept outside one activity instance.
        step1.click(R.id.button_next)
        openNext()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun downloadSavesTheModAfterTheReward() {
        val downl = openDownload()
        downl.click(R.id.button_download)
        val saved = savedMod(downl)
        // Reads the asset through a relative path, so the test must run from the module directory.
        assertArrayEquals(File("src/main/assets/mod.zip").readBytes(), saved.readBytes())
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved.path))
        downl.click(R.id.button_back)
        assertTrue(downl.isFinishing)
    }

    @Test
    fun downloadWithoutNetworkSaysSoAndSavesNothing() {
        val downl = openDownload(offline = true)
        downl.click(R.id.button_download)
        assertEquals(downl.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast())
        assertFalse(savedMod(downl).exists())
    }

    @Test
    fun aNetworkErrorLastsUntilALoadSucceeds() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Keeps the connected network info so it can be restored after going offline.
        val network = connectivity.activeNetworkInfo
        val presenter = RewardedAdPresenter()
        goOffline()
        presenter.loadRewarded(app, AdRequest.Builder().build())
        // Runs the load callback the stub posted to the main looper; until then the flag does not
        // change.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(presenter.isNetworkError)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Reuses the same presenter, so a successful load must clear the flag the earlier failure
        // set.
        presenter.loadRewarded(app, AdRequest.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(presenter.isNetworkError)
        assertTrue(presenter.isLoaded)
    }
}

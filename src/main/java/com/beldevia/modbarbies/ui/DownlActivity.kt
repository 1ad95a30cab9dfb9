/*
 * Starts loading a rewarded ad as soon as the screen is created. The download button then does one
 * of two things: it shows a no-connection toast when the presenter flags a network error, or it
 * passes saveMod to the presenter's show call. Back goes through the default back handling.
 */
package com.beldevia.modbarbies.ui

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.beldevia.modbarbies.R
import com.google.android.gms.ads.AdRequest
import java.io.File

/** Saves the mod to the app's downloads folder once a rewarded ad has been watched. */
class DownlActivity : AppCompatActivity() {
    private val rewardedAdPresenter = RewardedAdPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.downl)
        rewardedAdPresenter.loadRewarded(this, AdRequest.Builder().build())

        findViewById<View>(R.id.button_back)!!.setOnClickListener {
            super.onBackPressed()
        }
        findViewById<View>(R.id.button_download)!!.setOnClickListener {
            if (rewardedAdPresenter.isNetworkError) {
                Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
            } else {
                rewardedAdPresenter.showRewarded(this) { saveMod() }
            }
        }
    }

    private fun saveMod() {
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mod.zip")
        // Overwrites any earlier mod.zip, since the output stream truncates; an IOException from
        // either stream is not caught here.
        assets.open("mod.zip").use { input -> file.outputStream().use { input.copyTo(it) } }
        Toast.makeText(this, getString(R.string.saved, file.path), Toast.LENGTH_LONG).show()
    }
}

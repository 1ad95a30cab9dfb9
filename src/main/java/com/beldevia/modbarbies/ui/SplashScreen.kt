package com.beldevia.modbarbies.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.beldevia.modbarbies.R

/**
 * Displays a splash screen for a few seconds, then starts the MainActivity.
 */
class SplashScreen : AppCompatActivity() {
    /** Seconds left on the app open timer.  */
    private var secondsRemaining: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spl_screen)

        createAppOpenTimer(COUNTER_TIME)
    }

    /** Start the MainActivity.  */
    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so back from main does not return to
        // it.
        finish()
    }

    /** Create the countdown timer.  */
    private fun createAppOpenTimer(seconds: Long) {
        // Ticks once a second and rounds the remaining time up; e.g. 3400 ms left reads as 4 s.
        val countDownTimer: CountDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished / 1000 + 1
            }
            override fun onFinish() {
                secondsRemaining = 0

                // If the application is not that class, no ad is shown and main starts at once.
                val application = application as? AppMetricaYandex

                if (application == null) {
                    Log.e("ADS_APP_OPEN", "Failed to cast application.")
                    startMainActivity()
                    return
                }
                // Show the ad (if available) when the timer completes.
                application.showAdIfAvailable(
                    this@SplashScreen,
                    object : AppMetricaYandex.OnShowAdCompleteListener {
                        // Main starts only after the ad flow reports completion, whether or not an
                        // ad was shown.
                        override fun onShowAdComplete() {
                            startMainActivity()
                        }
                    })
            }
        }
        countDownTimer.start()
    }

    companion object {
        /** Length of the app open timer in seconds. */
        const val COUNTER_TIME = 5L
    }
}

/*
 * Start screen with a banner ad and three buttons. Two of the buttons open Instr1Activity, and the
 * third opens this package's store page. The binding is inflated and set before initAds, because
 * the adSize getter reads the banner container's width through it.
 */
package com.beldevia.modbarbies.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdSize
import com.beldevia.modbarbies.databinding.MainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: MainBinding

    /**
     * Converts the container width to dp for the adaptive banner. In onCreate the container has
     * not been laid out, so a width of 0 falls back to the screen width. For example, 1440 px at
     * density 3.5 gives 411 dp.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAds()

        binding.buttonHowToInstall.setOnClickListener {
            showNextScreen()
        }
        binding.buttonDownload.setOnClickListener {
            showNextScreen()
        }
        binding.buttonRate.setOnClickListener {
            rateApp()
        }
    }

    /**
     * Tries the market scheme first. If no installed app handles it, the ActivityNotFoundException
     * sends the request to the https store link instead, and that second startActivity is not
     * inside a try.
     */
    private fun rateApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun initAds() {
        AdsProvider.initInterstitial(this)
        AdsProvider.initAdView(this, adSize, binding.adViewContainer)
    }

    private fun showNextScreen() {
        startActivity(Intent(this, Instr1Activity::class.java))
    }
}

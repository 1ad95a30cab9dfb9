/*
 * Shows an instruction screen with an anchored adaptive banner, back and next buttons, and a
 * rating dialog. onCreate inflates and sets the binding before calling initAds, because the adSize
 * getter reads the banner container through it. The next button opens DownlActivity, and the back
 * button returns to the previous screen.
 */
package com.beldevia.modbarbies.ui

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.gms.ads.AdSize
import com.beldevia.modbarbies.databinding.Instr4Binding

class Instr4Activity : AppCompatActivity() {
    private lateinit var binding: Instr4Binding

    /**
     * Gives the banner width in dp. During onCreate the container has not been measured yet, so
     * its width reads 0 and the full screen width is used instead. For example, 1080 px at density
     * 2.75 is 392.7, which truncates to 392 dp.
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
        binding = Instr4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initAds()

        binding.buttonBack.setOnClickListener {
            super.onBackPressed()
        }
        binding.buttonNext.setOnClickListener {
            showNextScreen()
        }
        showRater()
    }

    private fun initAds() {
        AdsProvider.initInterstitial(this)
        AdsProvider.initAdView(this, adSize, binding.adViewContainer)
    }

    private fun showRater() {
        // Built and shown on every onCreate, including when the activity is recreated. The
        // session(2) setting and the empty submit handler are passed to the library as they are.
        val ratingDialog = RatingDialog.Builder(this)
            .session(2)
            .onRatingBarFormSumbit {} // take optional action after form submission
            .build()

        ratingDialog.show()
    }

    private fun showNextScreen() {
        startActivity(Intent(this, DownlActivity::class.java))
    }
}

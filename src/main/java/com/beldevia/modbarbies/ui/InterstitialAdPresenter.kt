/*
 * Holds at most one loaded interstitial ad and shows it a single time. loadInter starts an
 * asynchronous load, and its callback stores the ad and attaches the shared full-screen callback.
 * showInter shows the stored ad, or only logs when there is none. Showing the ad or a failed load
 * clears the reference, so isLoaded becomes false and loadInter must run again before the next
 * show.
 */
package com.beldevia.modbarbies.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class InterstitialAdPresenter {
    private var interAd: InterstitialAd? = null

    /**
     * True only from a successful load until that ad is shown or a later load fails.
     */
    val isLoaded: Boolean
        get() = interAd != null

    fun loadInter(context: Context, adRequest: AdRequest) {
        InterstitialAd.load(context, "ca-app-pub-3940256099942544/1033173712", adRequest, interstitialAdLoadCallback)
        interAd?.fullScreenContentCallback = fullScreenContentCallback
    }

    /**
     * Takes an Activity because the full-screen ad is shown over it. When the reference is null,
     * nothing is shown and no new load is started.
     */
    fun showInter(activityContext: Activity) {
        val ad = interAd
        if (ad != null)
            ad.show(activityContext)
        else
            Log.d("ADS_INTERSTITIAL", "The interstitial ad wasn't ready yet.")
    }

    private val interstitialAdLoadCallback = object: InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Handle the error
            Log.d("ADS_INTERSTITIAL" , "Ad failed to load: " + adError.message)
            interAd = null
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Log.d("ADS_INTERSTITIAL", "Ad was loaded.")
            // Attaching the callback to this exact ad ties the clearing of interAd to the moment
            // this ad is shown.
            interAd = interstitialAd
            interstitialAd.fullScreenContentCallback = fullScreenContentCallback
        }
    }

    private val fullScreenContentCallback = object: FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            Log.d("ADS_INTERSTITIAL", "Ad was dismissed.")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Called when fullscreen content failed to show.
            Log.d("ADS_INTERSTITIAL", "Ad failed to show.")
        }

        override fun onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            Log.d("ADS_INTERSTITIAL", "Ad showed fullscreen content.")
            // Make sure to set your reference to null so you don't
            // show it a second time.
            interAd = null
        }
    }
}

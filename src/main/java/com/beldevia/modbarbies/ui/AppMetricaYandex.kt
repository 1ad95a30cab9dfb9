package com.beldevia.modbarbies.ui

import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads one app-open ad when the app starts and holds it until the splash shows it; each show or
 * failed show is followed by the next load.
 */
class AppMetricaYandex : Application() {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false

    override fun onCreate() {
        super.onCreate()
        loadAd()
    }

    private fun loadAd() {
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(this, "ca-app-pub-3940256099942544/9257395921", AdRequest.Builder().build(), appOpenAdLoadCallback)
    }

    /** Shows the held ad, or reports completion at once when none is held. */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        val ad = appOpenAd
        if (ad == null) {
            Log.d("ADS_APP_OPEN", "The app open ad wasn't ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("ADS_APP_OPEN", "Ad was dismissed.")
                appOpenAd = null
                onShowAdCompleteListener.onShowAdComplete()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("ADS_APP_OPEN", "Ad failed to show: " + adError.message)
                appOpenAd = null
                onShowAdCompleteListener.onShowAdComplete()
                loadAd()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("ADS_APP_OPEN", "Ad showed fullscreen content.")
            }
        }
        ad.show(activity)
    }

    private val appOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d("ADS_APP_OPEN", "Ad failed to load: " + adError.message)
            isLoadingAd = false
        }

        override fun onAdLoaded(ad: AppOpenAd) {
            Log.d("ADS_APP_OPEN", "Ad was loaded.")
            appOpenAd = ad
            isLoadingAd = false
        }
    }

    /** Told when the app-open ad flow is over, whether or not an ad was shown. */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }
}

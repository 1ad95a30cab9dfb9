/*
 * As an object, it keeps one interstitial presenter for the life of the process and shares it
 * across activities. The two interstitial calls only forward to it, with a new empty request or
 * the given activity.
 */
package com.beldevia.modbarbies.ui

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** Holds the app's one interstitial, loaded by one screen and shown by the next, and adds banners. */
object AdsProvider {
    internal val interstitialAdPresenter = InterstitialAdPresenter()

    fun initInterstitial(activity: Activity) {
        interstitialAdPresenter.loadInter(activity, AdRequest.Builder().build())
    }

    fun showInterstitial(activity: Activity) {
        interstitialAdPresenter.showInter(activity)
    }

    /**
     * Each call adds another AdView; the container is not cleared first.
     */
    fun initAdView(activity: Activity, adSize: AdSize, container: ViewGroup) {
        val adView = AdView(activity)
        adView.adUnitId = "ca-app-pub-3940256099942544/9214589741"
        adView.adSize = adSize
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}

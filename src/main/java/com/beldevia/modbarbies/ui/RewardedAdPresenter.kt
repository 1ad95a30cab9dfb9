/*
 * Holds at most one loaded rewarded ad, plus a flag that records whether a load failed with a
 * network error. loadRewarded starts an asynchronous load. Its callback either stores the ad and
 * clears the flag, or drops the ad and sets the flag when the error code is 2. showRewarded passes
 * the caller's reward listener to the stored ad. The full-screen callback clears the ad once it is
 * shown, so each ad plays once and a new load is needed.
 */
package com.beldevia.modbarbies.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class RewardedAdPresenter {
    private var rewAd: RewardedAd? = null
    /**
     * Set only by a load failure with code 2 and cleared only by a successful load. Failures with
     * any other code leave its earlier value unchanged.
     */
    private var networkError: Boolean = false

    val isLoaded: Boolean
        get() = rewAd != null

    val isNetworkError: Boolean
        get() = networkError

    fun loadRewarded(context: Context, adRequest: AdRequest) {
        RewardedAd.load(context, "ca-app-pub-3940256099942544/5224354917", adRequest, rewardedAdLoadCallback)
        rewAd?.fullScreenContentCallback = fullScreenContentCallback
    }

    /**
     * The listener goes straight to the ad, so it can only be called when an ad was loaded. When
     * none was, the call only logs and the listener is never invoked.
     */
    fun showRewarded(activityContext: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        val rAd = rewAd
        if (rAd != null) {
            rAd.show(activityContext, onUserEarnedRewardListener)
        }
        else {
            Log.d("ADS_REWARDED", "The rewarded ad wasn't ready yet.")
        }
    }

    private val rewardedAdLoadCallback = object: RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Handle the error
            Log.d("ADS_REWARDED", "${adError.message}")
            rewAd = null
            if (adError.code == 2) {
                Log.d("ADS_REWARDED" , "onAdFailedToLoad: Network error")
                networkError = true
            }
            if (adError.code == 0) {
                Log.d("ADS_REWARDED" , "onAdFailedToLoad: Internal error")
            }
            Log.d("ADS_REWARDED" , "onAdFailedToLoad: code = ${adError.code}: ${adError.responseInfo}" )
        }

        override fun onAdLoaded(rewardedAd: RewardedAd) {
            Log.d("ADS_REWARDED", "Ad was loaded.")
            rewAd = rewardedAd
            rewardedAd.fullScreenContentCallback = fullScreenContentCallback
            networkError = false
        }
    }

    private val fullScreenContentCallback = object: FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            Log.d("ADS_REWARDED", "Ad was dismissed.")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Called when fullscreen content failed to show.
            Log.d("ADS_REWARDED", "Ad failed to show.")
        }

        override fun onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            Log.d("ADS_REWARDED", "Ad showed fullscreen content.")
            // Make sure to set your reference to null so you don't
            // show it a second time.
            rewAd = null
        }
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only
// the members this app calls. Loads answer later on the main looper: an ad while the network is
// connected, else error code 2, as the SDK gives offline. Banners are plain views.
package com.google.android.gms.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    val responseInfo: String? = null
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize(val width: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width)
    }
}

class AdView(context: Context) : View(context) {
    var adUnitId: String = ""
    var adSize: AdSize? = null

    fun loadAd(adRequest: AdRequest) {}
}

interface RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

/** A loaded full-screen ad: showing it reports showed, then dismissed, to its callback. */
abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    protected fun present(whileShown: () -> Unit) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        whileShown()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        internal fun <T> load(context: Context, callback: AdLoadCallback<T>, ad: () -> T) {
            Handler(Looper.getMainLooper()).post {
                val network = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
                if (network?.isConnected == true) callback.onAdLoaded(ad())
                else callback.onAdFailedToLoad(LoadAdError(2, "Network error."))
            }
        }
    }
}

package com.beldevia.modbarbies.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: Application get() = RuntimeEnvironment.getApplication()

/** Starts the app from the launcher intent of its manifest and runs the splash's 5 s. */
fun startApp(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
}

/** Creates, starts and resumes the activity that the intent names, as Android would. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

/** Opens the activity that the app started last. */
fun openNext(): Activity = open(nextStarted())

fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

fun goOffline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

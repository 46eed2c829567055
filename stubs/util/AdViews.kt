/*
 * Stand-in for the ad service's feed and page ads (see README): no ad network can be had here, so
 * the ad rows stay empty and no page ad shows.
 */
package util

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

fun showExpressAd(context: Context, container: FrameLayout) = Unit

fun showPageAd(activity: Activity) = Unit

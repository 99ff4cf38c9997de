/*
 * Receives a bid response for a RubiconBanner and extracts the first bid's markup and price. It
 * hands the markup to the banner on the UI thread. Request failures and JSON parse errors both
 * become load failures.
 */
package com.taltator.addapptr.internal.ad.banners

import com.taltator.addapptr.internal.ad.networkhelpers.RubiconHelper
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

internal class RubiconBannerListener(private val banner: RubiconBanner) : RubiconHelper.LoadListener {
    override fun onFailed(reason: String) {
        banner.notifyListenerThatAdFailedToLoad(reason)
    }

    override fun onSucceeded(response: String) {
        val tokenizer = JSONTokener(response)
        try {
            val json = JSONObject(tokenizer)
            // Only the first seat and its first bid are read. An empty array or a missing key
            // throws JSONException, which is reported below.
            val bidObject: JSONObject = json.getJSONArray("seatbid")
                .getJSONObject(0)
                .getJSONArray("bid")
                .getJSONObject(0)
            val html = bidObject.getString("adm")
            banner.price = bidObject.getDouble("price")
            // The price is set before the view is built, and the view is created on the UI thread.
            banner.activity.runOnUiThread { banner.prepareBannerView(html, null) }
        } catch (e: JSONException) {
            banner.notifyListenerThatAdFailedToLoad("Failed to parse Rubicon JSON: " + e.message)
        }
    }
}

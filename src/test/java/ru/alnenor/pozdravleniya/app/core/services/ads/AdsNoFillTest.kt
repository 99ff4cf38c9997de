package ru.alnenor.pozdravleniya.app.core.services.ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView
import start.AppRun

class AdsNoFillTest : ServedConfigScreenTest() {

    /** A house ad of the config, for every page (no category or postcard ids). */
    private val house = """{"id":7,"appId":"ru.alnenor.cards","title":"Открытки на каждый день","description":"Новые каждый день","btnTitle":"install","link":"market://details?id=ru.alnenor.cards","iconImg":"icon.png","bgImg":"cards.png"}"""

    /**
     * With the ads on, the networks answering no fill: the pack list keeps its packs and shows the
     * house banner of the config; the common banner slot, after its network's no fill, ends on the
     * config's house banner.
     */
    @Test
    fun stickerPacksShowTheirContentAndTheHouseBanner() {
        serveConfig {
            config("show_common_banner_sticker_packs", "true")
            add("ads", JsonParser.parseString("""{"providers":{"ad_mob":true,"ad_manager":true,"facebook":true,"max":true},
                "opts":{"banner":{"sticker_packs_ad":{"top":{"firstAd":{"mode":"google","slot":"packs","ads":[$house]}}},
                                  "common_banner":{"top":{"firstAd":{"mode":"ad_mob","slot":"common"}}}}},
                "customAds":{"banner":{"common_banner":{"top":{"firstAd":{"ads":[$house]}}}}}}"""))
        }
        launch()
        activity.goToStickers()
        val packs = awaitScreen<StickersFragment>().requireView().findViewById<OOKRecyclerView>(R.id.recycler_stickers)!!.recyclerView
        assertTrue(AppRun.visibleTexts(packs.row(0, 4)).contains("Котики"))
        assertTrue(AppRun.visibleTexts(packs.row(2, 4)).containsAll(listOf("Открытки на каждый день", "Новые каждый день")))

        val banner = activity.findViewById<ViewGroup>(R.id.ad_view_100)!!.findViewById<ViewGroup>(R.id.common_banner)!!
        await { banner.isShown && AppRun.visibleTexts(banner).containsAll(listOf("Открытки на каждый день", "install")) }
    }

    /**
     * The home grid keeps its postcards and places a house teaser after every configured step of
     * them; the teaser row shows the house teaser with its picture, whose tap opens the ad's link.
     */
    @Test
    fun homeGridPlacesTheHouseTeasersByTheConfigStep() {
        serveConfig {
            config("enable_home_teaser_ad", "true")
            config("phone_size_ad_step_home", "4")
            add("ads", JsonParser.parseString("""{"opts":{"native":{"home_postcard_teaser":{"firstAd":{"mode":"ookgroup","slot":"home","ads":[$house]}}}}}"""))
        }
        launch()
        val home = awaitScreen<HomeFragment>()
        val adapter = HomeFragment::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(home) as PostcardsAdapter
        await { adapter.postcards.size > 10 }
        val rows = (0 until adapter.itemCount).map { adapter.getItemViewHolderType(it) }.dropWhile { it != ViewType.CONTENT }
        assertEquals(listOf(ViewType.CONTENT, ViewType.CONTENT, ViewType.CONTENT, ViewType.CONTENT, ViewType.TEASER_AD), rows.take(5))

        val list = home.requireView().findViewById<OOKRecyclerView>(R.id.home_card_recycler)!!.recyclerView
        val position = (0 until adapter.itemCount).first { adapter.getItemViewHolderType(it) == ViewType.TEASER_AD }
        list.scrollToPosition(position)
        val teaser = { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(TEASER_IMAGE) }
        await { teaser()?.let { it.isShown && it.drawable != null } == true }
        (teaser()!!.parent as View).tap()
        assertEquals("market://details?id=ru.alnenor.cards", shadowOf(activity).nextStartedActivity.dataString)
    }

    private companion object {
        val TEASER_IMAGE = com.norbeza.group.android.sdk.ads.R.id.teaser_ook_image
    }
}

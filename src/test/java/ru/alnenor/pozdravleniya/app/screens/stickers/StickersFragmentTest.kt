package ru.alnenor.pozdravleniya.app.screens.stickers

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView

class StickersFragmentTest : MainActivityScreenTest() {

    private fun openStickers(): StickersFragment {
        launch()
        activity.goToStickers()
        return stickersScreen()
    }

    private fun stickersScreen(): StickersFragment {
        await { (screen() as? StickersFragment)?.isResumed == true }
        return screen() as StickersFragment
    }

    private fun StickersFragment.packs(): RecyclerView =
        requireView().findViewById<OOKRecyclerView>(R.id.recycler_stickers)!!.recyclerView

    private fun StickersFragment.openPack(position: Int) {
        packs().row(position, 3).tap()
        await { requireView().findViewById<View>(R.id.detail_stickers)!!.visibility == View.VISIBLE }
    }

    /** Taps "add" on the open pack and picks the first provider, WhatsApp, in the sheet. */
    private fun StickersFragment.addToWhatsApp() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; enabled = true }
        })
        requireView().findViewById<View>(R.id.btn_buy)!!.tap()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<RecyclerView>(R.id.social_share)!!.row(0, 2).tap()
    }

    /** The tab lists the packs of the backend, the new one marked. */
    @Test
    fun tabListsThePacks() {
        val row = openStickers().packs().row(0, 3)
        assertEquals("Котики", row.findViewById<TextView>(R.id.txt_pack_name)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.txt_new_title)!!.visibility)
    }

    /** Each pack of the backend is listed once; the loader row at the end of the first page brings the second. */
    @Test
    fun eachPackIsListedOnceAndTheNextPageLoads() {
        val fragment = openStickers()
        val packs = fragment.packs()
        packs.row(8, 9)
        await { !fragment.getOOKRecView().isLoading && packs.row(packs.adapter!!.itemCount - 1).findViewById<TextView>(R.id.txt_pack_name) != null }
        val titles = (0 until packs.adapter!!.itemCount).map { packs.row(it).findViewById<TextView>(R.id.txt_pack_name)!!.text.toString() }
        assertEquals(listOf("Котики", "Цветы", "Сердечки", "Шарики", "Торты", "Звёзды", "Собачки", "Подарки", "Снежинки"), titles)
    }

    /** A pack opens on its page with its stickers. */
    @Test
    fun packPageShowsItsStickers() {
        val fragment = openStickers()
        fragment.openPack(1)
        assertEquals("Цветы", fragment.requireView().findViewById<TextView>(R.id.txt_pack_name_detail)!!.text.toString())
        assertEquals(3, fragment.requireView().findViewById<RecyclerView>(R.id.recycler_stickers_detail)!!.adapter!!.itemCount)
    }

    /** A paid pack's page shows the status of its row, not free. */
    @Test
    fun paidPackPageShowsItsStatus() {
        val fragment = openStickers()
        val status = fragment.packs().row(2, 3).findViewById<TextView>(R.id.txt_status)!!.text.toString()
        fragment.openPack(2)
        assertEquals(status, fragment.requireView().findViewById<TextView>(R.id.txt_status_detail)!!.text.toString())
    }

    /** A link to one pack opens that pack's page. */
    @Test
    fun packLinkOpensThePack() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://greetings.example/stickers/stickers_flowers"), app, MainActivity::class.java))
        val fragment = stickersScreen()
        await { fragment.requireView().findViewById<View>(R.id.detail_stickers)!!.visibility == View.VISIBLE }
        assertEquals("Цветы", fragment.requireView().findViewById<TextView>(R.id.txt_pack_name_detail)!!.text.toString())
    }

    /** The pack's files are downloaded, offered to WhatsApp and served by the provider WhatsApp queries. */
    @Test
    fun addToWhatsAppSendsTheDownloadedPack() {
        val fragment = openStickers()
        fragment.openPack(0)
        fragment.addToWhatsApp()
        var intent: Intent? = null
        await { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.also { intent = it } != null }

        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent!!.action)
        assertEquals("cats", intent!!.getStringExtra("sticker_pack_id"))
        val authority = intent!!.getStringExtra("sticker_pack_authority")
        app.contentResolver.query(Uri.parse("content://$authority/metadata/cats"), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Котики", it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
        }
        app.contentResolver.query(Uri.parse("content://$authority/stickers/cats"), null, null, null, null)!!.use {
            assertEquals(4, it.count)
            it.moveToFirst()
            val file = File(app.filesDir, "cats/" + it.getString(it.getColumnIndexOrThrow("sticker_file_name")))
            assertTrue(file.length() > 0)
        }
    }

    /** On a tablet-sized screen the tab lists the packs, a pack page opens and its add button offers the pack to WhatsApp. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletListsOpensAndAddsAPack() {
        val fragment = openStickers()
        fragment.openPack(0)
        assertEquals("Котики", fragment.requireView().findViewById<TextView>(R.id.txt_pack_name_detail)!!.text.toString())
        fragment.addToWhatsApp()
        await { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.getStringExtra("sticker_pack_id") == "cats" }
    }

    /** A pack whose files cannot be downloaded shows the failure state and is not offered. */
    @Test
    fun failedDownloadShowsTheFailure() {
        val fragment = openStickers()
        fragment.openPack(0)
        StorageUtil.setCdnLink(run.server.url() + "missing")
        fragment.addToWhatsApp()
        await { fragment.state.netState.isFailure }
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.progress_download)!!.visibility)
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }

    /** A pack WhatsApp reports as added brings up its instruction popup. */
    @Test
    fun addedPackShowsTheInstructionPopup() {
        val fragment = openStickers()
        fragment.openPack(0)
        fragment.onActivityResult(3001, Activity.RESULT_OK, null)
        await { activity.supportFragmentManager.findFragmentByTag("StickerInstruction")?.isResumed == true }
    }

    /** The new packs are counted on the tab until it is opened. */
    @Test
    fun badgeCountsNewPacksUntilTheTabOpens() {
        launch()
        val badge = activity.bottomNav.stickersBadge
        await { badge.parent != null }
        assertEquals("1", badge.findViewById<TextView>(R.id.badge_text_view)!!.text.toString())
        activity.goToStickers()
        stickersScreen()
        assertEquals(View.GONE, badge.visibility)
    }
}

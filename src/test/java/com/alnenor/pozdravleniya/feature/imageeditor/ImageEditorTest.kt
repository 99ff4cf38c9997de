/*
 * Robolectric tests that drive the main activity of MainActivityScreenTest from the home list to
 * the detail page's edit button. They capture the activity the app starts for result and run
 * StickerActivity from that intent under their own controller. Helpers find views by id or label,
 * reach private members by reflection, and wait for asynchronous work with await. Each test then
 * exercises one editor job: stickers, text and colours, photos, camera permission, saving as JPG
 * or GIF, sharing, or returning the saved postcard to the app. closeEditor resets the editor, the
 * purchases and the subscription flag so that no test leaks state into the next.
 */
package com.alnenor.pozdravleniya.feature.imageeditor

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog
import com.alnenor.pozdravleniya.feature.imageeditor.image_picker.ImagePermissionDialog
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.DrawableSticker
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.TextSticker
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment
import com.android.billingclient.api.PaidStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView

/** The image editor's jobs, from the detail page's edit button on. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorTest : MainActivityScreenTest() {

    /**
     * Set only once openEditor has run, which is why closeEditor checks isInitialized.
     */
    private lateinit var editor: ActivityController<StickerActivity>
    private lateinit var editIntent: Intent
    private lateinit var opened: Postcard

    @After
    fun closeEditor() {
        // Takes the editor through pause, stop and destroy so its state does not reach the next
        // test.
        if (::editor.isInitialized) editor.pause().stop().destroy()
        PaidStore.clear()
        // Without this, the purchase in the GIF test would leave later tests subscribed.
        SubsPreferenceUtil.setSubscriptionFromBillingRes(app, false)
    }

    /** Home → its first postcard ([pick]) → edit (through the editor tutorial when it shows): the editor the app starts for result 115. */
    private fun openEditor(tutorialFirst: Boolean = false, pick: (Postcard) -> Boolean = { true }): StickerActivity {
        launch()
        val home = page(HomeFragment::class.java).requireView().findViewById<OOKRecyclerView>(ru.alnenor.pozdravleniya.R.id.home_card_recycler)!!.recyclerView
        val postcards = home.postcards()
        // getItem is not public, so it is reached by reflection.
        val item = PostcardsAdapter::class.java.getDeclaredMethod("getItem", Int::class.javaPrimitiveType).apply { isAccessible = true }
        val shown = { at: Int -> (item.invoke(postcards, at) as ViewItem<*>?)?.data as? Postcard }
        // Finds the first content row whose postcard passes pick. It is a lambda, so each call
        // searches again as the list fills in.
        val at = { (0 until postcards.itemCount).firstOrNull { postcards.getItemViewHolderType(it) == ViewType.CONTENT && shown(it)?.let(pick) == true } }
        await { at() != null }
        // The postcard is recorded before the tap so that tests can compare it with the one the
        // editor receives.
        opened = shown(at()!!)!!
        home.row(at()!!).findViewById<View>(ru.alnenor.pozdravleniya.R.id.postcard_image)!!.tap()
        val page = page(PostcardDetailsFragment::class.java)
        val list = page.getOOkRecView().recyclerView
        val details = list.postcards()
        // The detail list also fills asynchronously; the test waits for its postcard card row
        // before looking it up.
        await { (0 until details.itemCount).any { details.getItemViewHolderType(it) == ViewType.POSTCARD_DETAILS_VIEW } }
        val card = list.row((0 until details.itemCount).first { details.getItemViewHolderType(it) == ViewType.POSTCARD_DETAILS_VIEW })
        // Waits until the edit control is both shown and enabled before tapping it.
        await { card.findViewById<View>(ru.alnenor.pozdravleniya.R.id.editPostcardContainer)!!.let { it.isShown && it.isEnabled } }
        card.findViewById<View>(ru.alnenor.pozdravleniya.R.id.editPostcardContainer)!!.tap()
        if (tutorialFirst) {
            await { activity.supportFragmentManager.findFragmentByTag("postcardEditorTutorialDialog")?.isResumed == true }
            // With the tutorial on, nothing may have been started for result before the tutorial
            // is dismissed.
            assertNull("the tutorial comes before the editor", shadowOf(activity).peekNextStartedActivityForResult())
        }
        // On each poll, taps the tutorial's next button if the dialog exists; when no tutorial
        // shows, this just waits for the started activity.
        await {
            activity.supportFragmentManager.findFragmentByTag("postcardEditorTutorialDialog")?.view
                ?.findViewById<View>(ru.alnenor.pozdravleniya.R.id.next_btn)?.performClick()
            shadowOf(activity).peekNextStartedActivityForResult() != null
        }
        val started = shadowOf(activity).nextStartedActivityForResult
        // The request code the detail page is expected to use for the editor.
        assertEquals(115, started.requestCode)
        editIntent = started.intent
        // Robolectric records a started activity but does not run it, so the editor is built from
        // the captured intent.
        editor = Robolectric.buildActivity(StickerActivity::class.java, editIntent).setup().visible()
        val sticker = editor.get()
        // The editor is returned only after its preview image has a drawable.
        await { sticker.findViewById<android.widget.ImageView>(R.id.ivGifPreview)!!.drawable != null }
        return sticker
    }

    /** The postcards adapter of a list (the paging wrapper holds it while more pages may come). */
    private fun RecyclerView.postcards(): PostcardsAdapter = adapter.let { a ->
        a as? PostcardsAdapter ?: a!!.javaClass.getMethod("getWrappedAdapter").apply { isAccessible = true }.invoke(a) as PostcardsAdapter
    }

    /** The screen shown in the app's fragment container once it is of [type] and resumed. */
    private fun <T : androidx.fragment.app.Fragment> page(type: Class<T>): T {
        // Waits for both the right class and the resumed state, so views read afterwards belong to
        // the visible screen.
        await { activity.supportFragmentManager.findFragmentById(ru.alnenor.pozdravleniya.R.id.fragment_container).let { type.isInstance(it) && it!!.isResumed } }
        return type.cast(activity.supportFragmentManager.findFragmentById(ru.alnenor.pozdravleniya.R.id.fragment_container))!!
    }

    private fun StickerActivity.canvas(): StickerView = findViewById<StickerView>(R.id.sticker_view)!!

    private fun StickerActivity.menu(label: Int): View {
        val menu = findViewById<android.view.ViewGroup>(R.id.ll_bottom_menu)!!
        // Menu items are found by their label text; a menu item whose label does not match makes
        // first() throw.
        return (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as TextView).text == getString(label) }
    }

    /** Adds a text through the text editor dialog, as typing it and tapping done does. */
    private fun StickerActivity.addText(text: String): TextSticker {
        menu(R.string.editor_add_text).tap()
        lateinit var dialog: TextEditorDialogFragment
        // Polls until the dialog, tagged with its class name, exists and has a view, then keeps it
        // for typing and saving.
        await { (supportFragmentManager.findFragmentByTag(TextEditorDialogFragment::class.java.name) as? TextEditorDialogFragment)?.view?.also { dialog = supportFragmentManager.findFragmentByTag(TextEditorDialogFragment::class.java.name) as TextEditorDialogFragment } != null }
        dialog.requireView().findViewById<EditText>(R.id.edit_text_view)!!.setText(text)
        dialog.requireView().findViewById<View>(R.id.btn_save)!!.tap()
        // Waits for the dialog to close, so the new text is the canvas's current sticker when it
        // is read.
        await { !dialog.isAdded }
        return canvas().currentSticker as TextSticker
    }

    /** The colour swatch [index] of the text sheet's colour page. */
    private fun StickerActivity.colour(index: Int): View {
        val pager = findViewById<ViewPager>(R.id.pager_emoji)!!
        // Page 0 of the sheet's pager is the colour page.
        pager.currentItem = 0
        // The colour grid is identified by its 27 swatches.
        val colours = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it is RecyclerView && it.adapter?.itemCount == 27 } as RecyclerView
        return colours.row(index)
    }

    /** Saves the edited postcard as JPG (the save button of a still postcard) and returns the written file. */
    private fun StickerActivity.saveJpg(): File {
        val dir = File(filesDir, "stickers")
        // the save button ignores taps within 800 ms of the clock's start
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        findViewById<View>(R.id.btn_save)!!.tap()
        // Waits for both the JPG on disk and the expanded share sheet; single() then fails if more
        // than one JPG was written.
        await { dir.listFiles { f -> f.name.endsWith(".jpg") }?.isNotEmpty() == true &&
            BottomSheetBehavior.from(findViewById<View>(R.id.cl_share_postcard)!!).state == BottomSheetBehavior.STATE_EXPANDED }
        return dir.listFiles { f -> f.name.endsWith(".jpg") }!!.single()
    }

    @Test
    fun editOnTheDetailPageOpensTheEditorOnThatPostcard() {
        openEditor()
        // A still postcard opens the editor in IMAGE mode.
        assertEquals("IMAGE", editIntent.getStringExtra("FeatureType"))
        assertEquals(opened.id, editIntent.getParcelableExtra<Postcard>("image")!!.id)
    }

    @Test
    fun whereTheConfigSaysTheEditorTutorialShowsFirst() {
        // Set before openEditor launches the app.
        System.setProperty("firebase.remoteconfig.enable_full_screen_editor_tutorial", "true")
        openEditor(tutorialFirst = true)
        assertEquals(opened.id, editIntent.getParcelableExtra<Postcard>("image")!!.id)
    }

    /** Opens the sticker sheet and taps the first sticker of the first pack that has any; returns that pack's grid. */
    private fun StickerActivity.addFirstSticker(): RecyclerView {
        menu(R.string.editor_add_sticker).tap()
        val pager = findViewById<ViewPager>(R.id.pager_stickers)!!
        // Sticker pages fill after loading, so the test waits for one with at least one item.
        await { (0 until pager.childCount).any { (pager.getChildAt(it) as? RecyclerView)?.adapter?.itemCount ?: 0 > 0 } }
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) }.first { (it as? RecyclerView)?.adapter?.itemCount ?: 0 > 0 } as RecyclerView
        grid.row(0).tap()
        await { canvas().stickerCount == 1 }
        assertTrue(canvas().currentSticker is DrawableSticker)
        return grid
    }

    @Test
    fun aStickerFromTheStickerSheetLandsOnTheCanvas() {
        val grid = openEditor().addFirstSticker()
        // Online, the first non-empty pack is expected to differ in size from the bundled
        // default_stickers set.
        assertTrue(grid.adapter!!.itemCount != app.assets.list("default_stickers")!!.size)
    }

    @Test
    fun offlineTheStickerSheetOffersTheBundledStickers() {
        val sticker = openEditor()
        // Drops the active network after the editor opens, so the sticker sheet must fall back to
        // the bundled assets.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val grid = sticker.addFirstSticker()
        assertEquals(app.assets.list("default_stickers")!!.size, grid.adapter!!.itemCount)
    }

    @Test
    fun aTextIsAddedAndStyled() {
        val sticker = openEditor()
        val text = sticker.addText("Привет")
        assertEquals("Привет", text.text)
        // Swatch 1 is expected to set black.
        sticker.colour(1).tap()
        assertEquals(Color.BLACK, text.color)
    }

    @Test
    fun aLockedPremiumColourOffersThePremiumDialog() {
        val sticker = openEditor()
        sticker.addText("Привет")
        // Swatch 5 is locked without a subscription: the premium dialog opens and the text keeps
        // white.
        sticker.colour(5).tap()
        await { sticker.supportFragmentManager.findFragmentByTag(PremiumDialog.TAG)?.isAdded == true }
        assertEquals(Color.WHITE, (sticker.canvas().currentSticker as TextSticker).color)
    }

    @Test
    fun aGalleryPhotoIsCroppedOntoTheCanvas() {
        val sticker = openEditor()
        val photo = File(app.cacheDir, "photo.png")
        // A 200×100 blue PNG written to the cache is returned as the gallery pick.
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, photo.outputStream())
        sticker.menu(R.string.editor_add_photo).tap()
        sticker.findViewById<View>(R.id.image_picker_gallery)!!.tap()
        val picker = shadowOf(sticker).nextStartedActivityForResult
        // Delivers RESULT_OK with the file's URI, as a gallery would return it.
        shadowOf(sticker).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await { BottomSheetBehavior.from(sticker.findViewById<View>(R.id.cl_crop_photo)!!).state == BottomSheetBehavior.STATE_EXPANDED }
        sticker.findViewById<View>(R.id.next_btn)!!.tap()
        await { sticker.canvas().stickerCount == 1 }
        // A photo placed through cropping is marked as a crop drawable.
        assertTrue((sticker.canvas().currentSticker as DrawableSticker).isCropDrawable)
    }

    @Test
    fun theCameraWithoutPermissionAsksForIt() {
        val sticker = openEditor()
        sticker.menu(R.string.editor_add_photo).tap()
        sticker.findViewById<View>(R.id.image_picker_camera)!!.tap()
        await { sticker.supportFragmentManager.findFragmentByTag(ImagePermissionDialog.TAG)?.isAdded == true }
    }

    /** The editor recreated (a configuration change or a process restore) while the permission prompt shows. */
    @Test
    fun theEditorIsRecreatedWhileThePermissionPromptShows() {
        val sticker = openEditor()
        sticker.menu(R.string.editor_add_photo).tap()
        sticker.findViewById<View>(R.id.image_picker_camera)!!.tap()
        await { sticker.supportFragmentManager.findFragmentByTag(ImagePermissionDialog.TAG)?.isAdded == true }
        // recreate rebuilds the activity; the permission dialog must not be restored with it.
        editor.recreate()
        // editor.get() is the new instance, not the sticker captured before recreation.
        await { editor.get().supportFragmentManager.findFragmentByTag(ImagePermissionDialog.TAG) == null }
    }

    @Test
    fun theSavedJpgHoldsTheEdit() {
        val sticker = openEditor()
        // Red text, so its pixels can be told apart in the saved file.
        sticker.addText("Привет").setTextColor(Color.RED)
        val canvas = sticker.canvas()
        val file = sticker.saveJpg()
        val saved = BitmapFactory.decodeFile(file.path)
        // The saved image is expected to have the canvas's width.
        assertEquals(canvas.width, saved.width)
        val text = (sticker.canvas().currentSticker as TextSticker).mappedBound
        // Counts strongly red pixels along the horizontal middle of the text's bounds; for
        // example, a pixel of (220, 40, 30) counts, but (150, 40, 30) does not.
        val reds = (text.left.toInt() until text.right.toInt()).count { x ->
            val p = saved.getPixel(x, text.centerY().toInt())
            Color.red(p) > 180 && Color.green(p) < 90 && Color.blue(p) < 90
        }
        assertTrue("the text is in the saved picture", reds > 0)
    }

    @Test
    fun theShareSheetSendsTheSavedPostcard() {
        val sticker = openEditor()
        sticker.addText("Привет")
        val file = sticker.saveJpg()
        val apps = sticker.findViewById<RecyclerView>(R.id.social_share)!!
        // Taps the last share target in the list.
        apps.row(apps.adapter!!.itemCount - 1).findViewById<View>(R.id.share_item_image)!!.tap()
        val sent = shadowOf(sticker).nextStartedActivityForResult.intent
        // The URI may sit inside a chooser's EXTRA_INTENT or on the intent itself; either way, it
        // must end with the saved file's name.
        assertTrue(sent.toString(), (sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent).getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(file.name))
    }

    @Test
    fun backInTheAppTheSavedPostcardOpensInDetailAndInFavourites() {
        val sticker = openEditor()
        sticker.addText("Привет")
        sticker.saveJpg()
        sticker.findViewById<View>(R.id.close_share)!!.tap()
        assertTrue(sticker.isFinishing)
        val result = shadowOf(sticker)
        // Hands the editor's result back to the main activity under the intent the editor was
        // started with.
        shadowOf(activity).receiveResult(editIntent, result.resultCode, result.resultIntent)
        val saved = result.resultIntent.getParcelableExtra<Postcard>("shared_postcard")!!
        // The returned postcard is marked with the custom postcard type.
        assertEquals("custom_postcard_type", saved.type)
        val detail = page(PostcardDetailsFragment::class.java)
        // The detail page opens on the saved postcard's full id.
        assertEquals(saved.fullId, detail.fullSlug)
        // the detail page tells that the postcard is saved; its snackbar leads to the favourites
        val saying = PostcardDetailsFragment::class.java.getDeclaredField("customPostcardSnackbar").apply { isAccessible = true }
        await { (saying.get(detail) as Snackbar?)?.isShownOrQueued == true }
        (saying.get(detail) as Snackbar).view.tap()
        val favourites = page(CategoryPostcardListFragment::class.java).let { f ->
            f.javaClass.getDeclaredField("categoryListAdapter").apply { isAccessible = true }.get(f) as PostcardsAdapter
        }
        // The favourites list must come to hold a custom postcard with the opened postcard's id.
        await { favourites.postcards.any { it.type == "custom_postcard_type" && it.id == opened.id } }
    }

    /** A subscriber's GIF postcard: the save sheet's animation choice writes a GIF with the edit on its frames. */
    @Test
    fun aSubscriberSavesAGifPostcardAsAGifWithTheEdit() {
        // The purchase is made before openEditor, so the app starts with it in place.
        PaidStore.buy("premium_1_month")
        // Only a postcard whose media needs a GIF is picked.
        val sticker = openEditor { it.media.needToShowGif() }
        await { SubsPreferenceUtil.isSubscribed() }
        val text = sticker.addText("Привет").apply { setTextColor(Color.RED) }
        // Advances the clock past the same 800 ms save guard as in saveJpg.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        sticker.findViewById<View>(R.id.btn_save)!!.tap()
        await { BottomSheetBehavior.from(sticker.findViewById<View>(R.id.cl_bottom_saving_dialog)!!).state == BottomSheetBehavior.STATE_EXPANDED }
        // The animation choice of the save sheet writes a GIF instead of a JPG.
        sticker.findViewById<View>(R.id.cl_animation)!!.tap()
        val dir = File(sticker.filesDir, "stickers")
        await { BottomSheetBehavior.from(sticker.findViewById<View>(R.id.cl_share_postcard)!!).state == BottomSheetBehavior.STATE_EXPANDED }
        val gif = dir.listFiles { f -> f.name.endsWith(".gif") }!!.single()
        // A GIF89a file starts with these six ASCII bytes.
        assertEquals("GIF89a", gif.readBytes().copyOf(6).toString(Charsets.US_ASCII))
        // BitmapFactory decodes the GIF's first frame, which must already carry the red text.
        val saved = BitmapFactory.decodeFile(gif.path)
        assertEquals(sticker.canvas().width, saved.width)
        val bound = text.mappedBound
        val reds = (bound.left.toInt() until bound.right.toInt()).count { x ->
            val p = saved.getPixel(x, bound.centerY().toInt())
            Color.red(p) > 180 && Color.green(p) < 90 && Color.blue(p) < 90
        }
        assertTrue("the text is in the saved GIF", reds > 0)
    }
}

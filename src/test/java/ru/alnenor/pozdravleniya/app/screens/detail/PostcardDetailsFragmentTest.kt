/*
 * Drives the postcard detail page from the home grid. It checks the similar-postcards grid, the
 * next and back steps, a failed download, sending a file or text, the favourite toggle,
 * complaints, the thanks link, and a custom postcard saved through the repository. Most tests go
 * through openFromHome. It waits for more than 10 home postcards, maps the chosen postcard's index
 * in the adapter data to its cell among the postcard-type rows, and taps that cell's image.
 * Started activities are read from the activity's shadow, and reflection reaches private adapter
 * fields and a Postcard field.
 */
package ru.alnenor.pozdravleniya.app.screens.detail

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Parcel
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.UserPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment
import ru.alnenor.pozdravleniya.app.screens.gifsendpopup.GifSendDialog
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView

class PostcardDetailsFragmentTest : MainActivityScreenTest() {

    /**
     * These home view types each hold one entry of adapter.postcards. openFromHome counts only
     * them when it turns a postcard's index into a cell position.
     */
    private val postcardRows = setOf(ViewType.CONTENT, ViewType.TEASER_AD, ViewType.REELS_CATEGORY_ITEM)

    /** A postcard list's adapter (the list holds it wrapped by the paging library). */
    private fun Fragment.postcards(field: String): PostcardsAdapter =
        javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this) as PostcardsAdapter

    /** The home grid's adapter. */
    private fun homePostcards(): PostcardsAdapter {
        val adapter = awaitScreen<HomeFragment>().postcards("adapter")
        // Waiting for more than 10 postcards keeps callers from searching a grid that is still
        // empty or only partly filled.
        await { adapter.postcards.size > 10 }
        return adapter
    }

    /** Home → a tap on the home grid's postcard [id] → its detail page. */
    private fun openFromHome(id: Int, change: (Postcard) -> Unit = {}): PostcardDetailsFragment {
        val list = awaitScreen<HomeFragment>().requireView().findViewById<OOKRecyclerView>(R.id.home_card_recycler)!!.recyclerView
        val adapter = homePostcards()
        // indexOfFirst gives -1 for an id the grid lacks, and postcards[-1] then throws, so the
        // test fails here.
        val index = adapter.postcards.indexOfFirst { it.id == id }
        // The change is made on the adapter's own postcard object before the tap, so the detail
        // page opens with the changed data.
        change(adapter.postcards[index])
        // Example: for cells of types X, CONTENT, CONTENT, where X is not in postcardRows, cells
        // is [1, 2]. Postcard index 1 is therefore tapped at cell 2.
        val cells = (0 until adapter.itemCount).filter { adapter.getItemViewHolderType(it) in postcardRows }
        list.row(cells[index]).findViewById<View>(R.id.postcard_image)!!.tap()
        return awaitScreen<PostcardDetailsFragment>()
    }

    private fun PostcardDetailsFragment.row(type: ViewType): View {
        val list = getOOkRecView().recyclerView
        // The page's rows appear only after loading. The wait must see the type first, because
        // first() below throws NoSuchElementException when the type is missing.
        await { (0 until adapter.itemCount).any { adapter.getItemViewHolderType(it) == type } }
        return list.row((0 until adapter.itemCount).first { adapter.getItemViewHolderType(it) == type })
    }

    /**
     * Placeholders fill the grid while the similar postcards load, so only the real entries are
     * counted.
     */
    private fun similar(page: PostcardDetailsFragment): List<Postcard> = page.adapter.postcards.filter { !it.isPlaceholder }

    private fun shareSheet(): BottomSheetDialog {
        // The sheet opens only after the send flow has run, so the shown dialogs are polled. The
        // last showing bottom sheet among them is returned.
        await { ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it is BottomSheetDialog && it.isShowing } as BottomSheetDialog
    }

    private fun nextStarted(): Intent {
        // peekNextStartedActivity leaves the queue as it is while polling, and nextStartedActivity
        // then takes the intent off the queue.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun menu(item: Int) {
        // Opens postcard 7 from home, then taps the options dots in the top navigation row.
        openFromHome(7).row(ViewType.POSTCARD_DETAILS_TOP_NAV_VIEW).findViewById<View>(R.id.options_dots_image_view)!!.tap()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's click listener directly with the item, as a tap on that item would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /** Home → postcard: the similar postcards of GET .../similar fill the grid; next steps on, the back bar returns. */
    @Test
    fun detailShowsSimilarPostcardsAndStepsToTheNextAndBack() {
        launch()
        // toList() copies the home postcards, so home[0] and home[1] keep their values after the
        // detail page opens.
        val home = homePostcards().postcards.toList()
        val page = openFromHome(7)
        await { similar(page).isNotEmpty() }
        // The similar grid leaves out the opened postcard itself.
        assertTrue(similar(page).none { it.id == 7 })

        page.row(ViewType.POSTCARD_DETAILS_VIEW).findViewById<View>(R.id.iv_next)!!.tap()
        // The test expects next to lead to home[1] and back to return to home[0], so it relies on
        // postcard 7 being the first home postcard.
        await { page.fullSlug == home[1].fullId }
        page.row(ViewType.POSTCARD_DETAILS_TOP_NAV_VIEW).findViewById<View>(R.id.back_bar_layout)!!.tap()
        await { page.fullSlug == home[0].fullId }
    }

    /** A postcard whose category has no other postcards keeps an empty similar grid (no placeholders left). */
    @Test
    fun postcardWithoutSimilarPostcardsShowsAnEmptyGrid() {
        launch()
        // Setting categoryId to 8 by reflection before the tap gives the postcard a category with
        // no other postcards.
        val page = openFromHome(7) { Postcard::class.java.getDeclaredField("categoryId").apply { isAccessible = true }.setInt(it, 8) }
        // The wait ends only when no placeholders are left, so the empty list below is the loaded
        // result and not the loading state.
        await { page.adapter.postcards.none { it.isPlaceholder } }
        assertTrue(page.adapter.postcards.isEmpty())
    }

    /** When the postcard file can't be downloaded, the card shows its not-found view. */
    @Test
    fun failedDownloadShowsTheNotFoundView() {
        launch()
        // The home grid is loaded before both CDN links are pointed at a local port, so only the
        // detail page's download fails.
        homePostcards()
        StorageUtil.setCdnLink("http://127.0.0.1:9")
        StorageUtil.setSecondCdnLink("http://127.0.0.1:9")
        val card = openFromHome(7).row(ViewType.POSTCARD_DETAILS_VIEW)
        await { card.findViewById<View>(R.id.not_found_view)!!.visibility == View.VISIBLE }
    }

    /** Send: the progress popup, then the sheet of apps; WhatsApp gets the downloaded file through the file provider. */
    @Test
    fun sendingAPostcardHandsTheFileToTheChosenApp() {
        // Installing a package in the shadow package manager gives the share sheet an app to list,
        // and the test expects it as the first share item.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        launch()
        val card = openFromHome(7).row(ViewType.POSTCARD_DETAILS_VIEW)
        await { card.findViewById<View>(R.id.detail_button_send)!!.isEnabled }
        card.findViewById<View>(R.id.detail_button_send)!!.tap()
        // The progress popup has to be added before the share sheet is looked for.
        await { GifSendDialog.newInstance().isAdded }

        shareSheet().findViewById<RecyclerView>(R.id.social_share)!!.row(0).findViewById<View>(R.id.share_item_image)!!.tap()
        // The started intent wraps the share intent in EXTRA_INTENT, and that inner intent carries
        // the target package and the file's Uri.
        val sent = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", sent.`package`)
        val file = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The Uri's authority is the app's file provider, so the file is handed over as a content
        // Uri.
        assertEquals("ru.alnenor.pozdravleniya.fileprovider", file.authority)
    }

    /** A text postcard sends its text; "other" opens the system chooser. */
    @Test
    fun textPostcardSendsItsTextThroughTheChooser() {
        launch()
        // The description is read from the home data first, so it can be compared with the text
        // that is sent.
        val description = homePostcards().postcards.first { it.id == 3 }.description
        val page = openFromHome(3)
        page.row(ViewType.POSTCARD_DETAILS_VIEW).findViewById<View>(R.id.bSendPostcardTxt)!!.tap()

        // The other-apps button starts an ACTION_CHOOSER whose EXTRA_INTENT carries the text in
        // EXTRA_TEXT.
        shareSheet().findViewById<View>(R.id.button_other)!!.tap()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(description, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The heart saves the postcard locally and on the backend; the favourites list shows it. */
    @Test
    fun favouriteToggleSavesThePostcardAndTheFavouritesListShowsIt() {
        launch()
        openFromHome(7).row(ViewType.POSTCARD_DETAILS_TOP_NAV_VIEW).findViewById<View>(R.id.favorite_status_check_box)!!.tap()
        val userId = UserPreferenceUtil.getAccessIdForFavoritePostcards(app)
        val api = app.provideCoreComponent().apiManager().postcardApi
        // The backend's first page of up to 20 favourites is fetched again on each poll until
        // postcard 7 is among them.
        await { api.getFavoritePostcards(userId, 20, 1).execute().body()?.data?.postcards?.any { it.id == 7 } == true }

        activity.goToFavorite()
        // The favourites list's adapter is read from its categoryListAdapter field by reflection.
        val favourites = awaitScreen<CategoryPostcardListFragment>().postcards("categoryListAdapter")
        await { favourites.postcards.any { it.id == 7 } }
    }

    /** Options → complaint: the tree from GET complaints; a reason with a mail link opens the mail app. */
    @Test
    fun complaintWalksTheReasonTreeAndMailsTheChosenReason() {
        launch()
        menu(R.id.send_complaint)
        val page = awaitScreen<ComplaintFragment>()
        val reasons = page.requireView().findViewById<RecyclerView>(R.id.complaints_list_view)!!
        // The tree's top level has 4 reasons. Choosing the first and continuing shows its 2
        // children, and continuing on the first child starts the mail intent.
        reasons.row(0, 4).findViewById<View>(R.id.complaint_linear)!!.tap()
        page.requireView().findViewById<View>(R.id.continue_button)!!.tap()
        reasons.row(0, 2).findViewById<View>(R.id.complaint_linear)!!.tap()
        page.requireView().findViewById<View>(R.id.continue_button)!!.tap()

        // The mail intent comes wrapped in EXTRA_INTENT, and the first EXTRA_EMAIL entry is the
        // chosen reason's address.
        val mail = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("support@localhost", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    /** The complaint page opened offline: the no-network page, not an endless loader. */
    @Test
    fun complaintOpenedOfflineShowsTheNoNetworkPage() {
        launch()
        // Going offline before the complaint page for postcard 7 opens makes that page's load
        // fail.
        goOffline()
        activity.goToComplaintView("7")
        awaitScreen<ComplaintFragment>()
        awaitNoNetworkPage()
    }

    /** Options → say thanks opens the app's store page. */
    @Test
    fun sayThanksOpensTheStorePage() {
        launch()
        menu(R.id.action_give_thanks)
        // The started intent's data only has to contain the app's package name.
        assertTrue(nextStarted().data.toString().contains("ru.alnenor.pozdravleniya"))
    }

    /** A postcard made in the editor comes back to the detail page and can be deleted there. */
    @Test
    fun customPostcardFromTheEditorOpensAndIsDeleted() {
        launch()
        val opened = homePostcards().postcards.first { it.id == 7 }
        openFromHome(7)
        // A Parcel round trip gives a separate copy of the postcard, so changing it leaves the
        // home grid's object as it was.
        val made = Parcel.obtain().run {
            writeParcelable(opened, 0)
            setDataPosition(0)
            readParcelable<Postcard>(Postcard::class.java.classLoader)!!
        }
        made.setType("custom_postcard_type")
        // A 10-byte file is written to filesDir, and its path is set as the postcard's stored
        // media file.
        made.media.setStoredMediaFilePath(File(app.filesDir, "custom.jpg").apply { writeBytes(ByteArray(10)) }.path)
        val repository = app.provideCoreComponent().myPostcardRepository()
        var saved: Postcard? = null
        // saveMyPostcard reports through its callback. Each poll below asks getMyPostcards again
        // until the saved postcard is there and the stored list includes the custom type.
        repository.saveMyPostcard(app, made) { saved = it }
        var stored: List<Postcard>? = null
        await {
            repository.getMyPostcards(app, 1, 24) { stored = it.postcards }
            saved != null && stored?.any { it.type == "custom_postcard_type" } == true
        }

        // The saved postcard goes in both as the single postcard and as a one-item list.
        activity.goToCustomPostcardDetail(Intent().putExtra("shared_postcard", saved).putParcelableArrayListExtra("shared_postcard_list", arrayListOf(saved)))
        // On this custom postcard, the heart's tap is followed by a dialog whose delete button is
        // tapped next.
        awaitScreen<PostcardDetailsFragment>().row(ViewType.POSTCARD_DETAILS_TOP_NAV_VIEW).findViewById<View>(R.id.favorite_status_check_box)!!.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_button)!!.tap()
        // The repository is queried again on each poll until no custom-type postcard is left.
        await {
            repository.getMyPostcards(app, 1, 24) { stored = it.postcards }
            stored?.none { it.type == "custom_postcard_type" } == true
        }
    }
}

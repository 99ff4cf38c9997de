/*
 * Serves a config with lang_req_type set and clears the loaded-languages flag before launch, so
 * the first start loads the languages and shows the LanguageDialog. The test picks the language
 * that is not current and confirms it. It then checks the stored choice and a task-clearing
 * restart.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LangPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest

class LanguageDialogTest : ServedConfigScreenTest() {

    /** On the first start the config's language request loads the languages and offers them; the chosen one is stored and the app restarts. */
    @Test
    fun firstStartOffersTheLanguagesAndSwitchesToTheChosenOne() {
        serveConfig { config("lang_req_type", "android") }
        // Without this reset, a flag left set would keep the dialog from being offered.
        MainConfigs.setLanguagesAreLoaded(false)
        launch()
        await { (activity.supportFragmentManager.findFragmentByTag(LanguageDialog.TAG) as? LanguageDialog)?.isResumed == true }

        val dialog = (activity.supportFragmentManager.findFragmentByTag(LanguageDialog.TAG) as LanguageDialog).requireView()
        val languages = dialog.requireViewById<RecyclerView>(R.id.recycler_language_dialog)
        // The dialog lists ru then en. other is the index of the language not in use: 1 when the
        // app is in ru, otherwise 0.
        val other = if (TranslatesUtil.getAppLang() == "ru") 1 else 0
        languages.row(other, 2).requireViewById<View>(R.id.language_container).tap()
        dialog.requireViewById<View>(R.id.language_dialog_btn).tap()

        // The same index into ru and en gives the code that has to be stored.
        assertEquals(listOf("ru", "en")[other], LangPreferenceUtil.getAppSettingsLang(app))
        assertTrue(shadowOf(activity).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}

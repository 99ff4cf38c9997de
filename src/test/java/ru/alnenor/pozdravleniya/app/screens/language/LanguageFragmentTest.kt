/*
 * Opens the language screen and checks that the current language's title heads a list of two, then
 * picks the other language. The choice has to be stored in the language preferences. The activity
 * has to start a task-clearing restart and finish.
 */
package ru.alnenor.pozdravleniya.app.screens.language

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LangPreferenceUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest

class LanguageFragmentTest : MainActivityScreenTest() {

    /** The language list of the config, current language first; choosing another stores it and restarts the app. */
    @Test
    fun choosingAnotherLanguageStoresItAndRestarts() {
        launch()
        activity.goToLanguage()
        val list = awaitScreen<LanguageFragment>().requireView().requireViewById<RecyclerView>(R.id.recycler_language)
        // Maps the two language codes to their titles, and the code that is not current is the one
        // expected to be stored.
        val titles = mapOf("ru" to "Русский", "en" to "English")
        val current = TranslatesUtil.getAppLang()
        assertEquals(titles[current], list.row(0, 2).requireViewById<TextView>(R.id.language_title).text.toString())

        // The current language comes first, so row 1 is the other language.
        list.row(1).requireViewById<View>(R.id.language_item).tap()
        assertEquals(titles.keys.first { it != current }, LangPreferenceUtil.getAppSettingsLang(app))
        val restart = shadowOf(activity).nextStartedActivity
        // FLAG_ACTIVITY_CLEAR_TASK on the started intent means the restart replaces the whole
        // task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }
}

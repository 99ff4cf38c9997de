/*
 * Tests the poll popup. Each test serves a config that turns polls on and holds one poll with id
 * 7. It then sets the app-enters count and launches. The test waits for PollDialog by tag and taps
 * the first answer, which must remove the dialog. The first test also checks the question and
 * answer texts and that poll 7 is recorded as shown. The second test runs the activity through a
 * background-and-back cycle before answering.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferencesImpl
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.screens.ServedConfigScreenTest

class PollDialogTest : ServedConfigScreenTest() {

    /** With polls switched on, a poll of the config that is due for this user opens at the start; an answer closes it for good. */
    @Test
    fun startOpensTheConfigsPollAndAnAnswerClosesIt() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        serveConfig {
            config("is_poll_enabled", "true")
            // The start and end dates are ten days before and after now, so the current time falls
            // inside the poll's window.
            add("poll", JsonParser.parseString("""[{"id": 7, "question": "Нравится ли вам приложение?", "image": "",
                "answers": [{"id": 1, "answer": "Да"}, {"id": 2, "answer": "Нет"}],
                "sessions": 2, "startDate": ${now - 10 * day}, "endDate": ${now + 10 * day}}]"""))
        }
        // The enters count is set to 2, the same value as the poll's "sessions" field.
        AppRatePreferenceUtil.setActualAppEnters(app, 2)
        launch()
        await { (activity.supportFragmentManager.findFragmentByTag(PollDialog.TAG) as? PollDialog)?.isResumed == true }

        val poll = (activity.supportFragmentManager.findFragmentByTag(PollDialog.TAG) as PollDialog).requireView()
        assertEquals("Нравится ли вам приложение?", poll.requireViewById<TextView>(R.id.txt_poll).text.toString())
        val answers = poll.requireViewById<RecyclerView>(R.id.recycler_poll)
        // Row 0 of the answers list is the first answer in the JSON, "Да" with id 1.
        val yes = answers.row(0, 2)
        assertEquals("Да", yes.requireViewById<TextView>(R.id.txt_answer).text.toString())
        yes.tap()
        await { activity.supportFragmentManager.findFragmentByTag(PollDialog.TAG) == null }
        // Id 7 is the poll's id from the served JSON.
        assertTrue(PollPreferencesImpl(app).wasAlreadyShowed(7))
    }

    /** The app goes to the background and back while the poll is open; the answer still counts and closes it. */
    @Test
    fun anAnswerAfterReturningFromTheBackgroundClosesThePoll() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        serveConfig {
            config("is_poll_enabled", "true")
            add("poll", JsonParser.parseString("""[{"id": 7, "question": "Нравится ли вам приложение?", "image": "",
                "answers": [{"id": 1, "answer": "Да"}, {"id": 2, "answer": "Нет"}],
                "sessions": 2, "startDate": ${now - 10 * day}, "endDate": ${now + 10 * day}}]"""))
        }
        AppRatePreferenceUtil.setActualAppEnters(app, 2)
        launch()
        await { (activity.supportFragmentManager.findFragmentByTag(PollDialog.TAG) as? PollDialog)?.isResumed == true }
        // This is the lifecycle sequence Android runs when the app leaves the foreground and comes
        // back. The open dialog must still react to the tap that follows.
        run.controller.pause().stop().restart().start().resume()

        val poll = (activity.supportFragmentManager.findFragmentByTag(PollDialog.TAG) as PollDialog).requireView()
        poll.requireViewById<RecyclerView>(R.id.recycler_poll).row(0, 2).tap()
        await { activity.supportFragmentManager.findFragmentByTag(PollDialog.TAG) == null }
    }
}

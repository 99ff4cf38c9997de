package ru.alnenor.pozdravleniya.app.screens.rules

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.screens.MainActivityScreenTest
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity

class RulesFragmentTest : MainActivityScreenTest() {

    /** A rules link opens the rules page with the text the backend serves. */
    @Test
    fun rulesLinkShowsTheRulesFromTheBackend() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://greetings.example/rules"), app, MainActivity::class.java))
        val web = awaitScreen<RulesFragment>().requireView().requireViewById<WebView>(R.id.text_view_rules)

        await { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Правила пользования"))
    }

    /** Rules opened offline: the no-network page, not an endless loader. */
    @Test
    fun rulesOpenedOfflineShowTheNoNetworkPage() {
        launch()
        goOffline()
        activity.goToRules("user")
        awaitScreen<RulesFragment>()
        awaitNoNetworkPage()
    }
}

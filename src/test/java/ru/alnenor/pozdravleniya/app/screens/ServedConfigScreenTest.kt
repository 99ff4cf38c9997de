package ru.alnenor.pozdravleniya.app.screens

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norbeza.group.android.wishok.core.models.EnvConfigModel
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import ru.alnenor.pozdravleniya.app.core.MainConfigs

/**
 * A MainActivity test whose config answer (GET configs/android/phone) is the backend stand-in's with
 * some values changed; every request is answered by the stand-in.
 */
abstract class ServedConfigScreenTest : MainActivityScreenTest() {

    private val proxy = MockWebServer()

    /** Serves the config with [change] applied to its data; call it before launch(). */
    protected fun serveConfig(change: JsonObject.() -> Unit) {
        val http = OkHttpClient()
        val target = backend.url().dropLast(1)
        proxy.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = if (request.method == "POST") request.body.readByteArray().toRequestBody(request.getHeader("Content-Type")?.toMediaTypeOrNull()) else null
                http.newCall(Request.Builder().url(target + request.path).method(request.method!!, body).build()).execute().use { answer ->
                    var text = answer.body!!.string()
                    if (request.requestUrl!!.encodedPath.endsWith("configs/android/phone")) {
                        val json = JsonParser.parseString(text).asJsonObject
                        json.getAsJsonObject("data").change()
                        backend.indexAds(json.getAsJsonObject("data"))
                        text = json.toString()
                    }
                    return MockResponse().setResponseCode(answer.code).setBody(text)
                }
            }
        }
        proxy.start(InetAddress.getByName("127.0.0.1"), 0)
        val base = backend.url()
        MainConfigs.setEnvConfigs(EnvConfigModel(proxy.url("/").toString() + "v0/", base + "admin/v0/", base + "activity/v0/", false, false, false, false, false, false))
        System.setProperty(ENDPOINT, proxy.url("/").toString() + "v0/")
        app.provideCoreComponent().apiManager().setApiEndpoints()
    }

    /** Sets a remote-config value of the served config. */
    protected fun JsonObject.config(key: String, value: String) = getAsJsonObject("configs").addProperty(key, value)

    @After
    fun stopProxy() {
        System.setProperty(ENDPOINT, "")
        proxy.shutdown()
    }

    private companion object {
        /** The remote-config setting of the postcard API that the app's fetch activates (the Remote Config stand-in's console). */
        const val ENDPOINT = "firebase.remoteconfig.postcardEndpoint"
    }
}

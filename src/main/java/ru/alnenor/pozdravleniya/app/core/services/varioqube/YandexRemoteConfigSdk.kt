/*
 * Sets up the Varioqub remote config SDK through an AppMetrica adapter, fetches its config and
 * copies two string values into the Firebase remote config defaults held by
 * RemoteConfigServiceImpl. fetchConfig relies on the Varioqub instance that initialize sets up. It
 * then hands control back through the next callback on success, fetch error or thrown exception.
 */
package ru.alnenor.pozdravleniya.app.core.services.varioqube

import android.app.Application
import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter
import com.yandex.varioqub.config.FetchError
import com.yandex.varioqub.config.OnFetchCompleteListener
import com.yandex.varioqub.config.Varioqub
import com.yandex.varioqub.config.VarioqubSettings
import org.json.JSONException
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigServiceImpl
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil

object YandexRemoteConfigSdk {
    private const val CLIENT_ID = "appmetrica.YOUR_APP_ID"

    @JvmStatic
    fun initialize(application: Application) {
        Varioqub.init(
            VarioqubSettings.Builder(CLIENT_ID).build(),
            AppMetricaAdapter(application),
            application
        )
    }

    @JvmStatic
    fun fetchConfig(next: Runnable) {
        try {
            Varioqub.setDefaults(R.xml.appmetrica_defaults)
            // Activates before fetching, so getString reads XML defaults or earlier activated
            // values; values fetched here are not activated in this method.
            Varioqub.activateConfig()

            Varioqub.fetchConfig(object : OnFetchCompleteListener {
                override fun onSuccess() {
                    LogUtil.d("YandexRemoteConfig", "Config fetched")
                    updateDefaultValuesFromVarioqubConfigsIntoFirebase() // Устанавливаем val из Yandex для файла default
                    next.run()
                }

                // A failed fetch still copies values, so Firebase receives whatever Varioqub
                // currently holds.
                override fun onError(message: String, error: FetchError) {
                    LogUtil.d("YandexRemoteConfig", "Error: $message")
                    updateDefaultValuesFromVarioqubConfigsIntoFirebase() // Устанавливаем дефолты из файла default
                    next.run()
                }
            })
        } catch (e: Exception) {
            next.run() // Продолжаем выполнение даже в случае ошибки
        }
    }

    @Throws(JSONException::class)
    fun updateDefaultValuesFromVarioqubConfigsIntoFirebase() {
        val valsForUpdate: MutableMap<String, String> = HashMap()
        // The literal is returned only when Varioqub has no value for the key.
        valsForUpdate["postcardEndpoint"] = Varioqub.getString("postcardEndpoint", "https://api.cards.example/v0/")
        valsForUpdate["storage_link"] = Varioqub.getString("storage_link", "https://cdn.cards.example")
        for ((key, value) in valsForUpdate) {
            // Empty or null values are skipped, leaving the existing Firebase default for that key
            // untouched.
            if (StringUtil.isNotNullOrEmpty(value)) {
                LogUtil.d("YandexRemoteConfig", "$key: $value")
                RemoteConfigServiceImpl.setXmlDefaults(key, value)
            }
        }
        // Runs once, after all keys are set, so the defaults are applied as one batch.
        RemoteConfigServiceImpl.updateXmlDefaults()
    }
}

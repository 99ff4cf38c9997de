package ru.alnenor.pozdravleniya.app.core.services.ads.cmp

import android.app.Activity
import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpStatus

/**
 * App-side wrapper around the consent SDK. loadGoogleCmp is the entry point. needToInitCmp and
 * isCmpLoadingInProgress together tell three states apart: load never started, load running, and
 * load finished. canRequestAds is meaningful only after a load has completed.
 */
interface GoogleCmpHelper {
    /**
     * Можно ли выполнить запрос на рекламу
     * Проверку нужно делать только после загрузки google cmp [loadGoogleCmp]
     *
     * @return результат
     */
    fun canRequestAds(): Boolean


    /**
     * Проверяет, что загрузка google cmp ещё ни разу не начиналась,
     * то есть метод [loadGoogleCmp] ещё не запрашивал cmp
     *
     * @return результат
     */
    fun needToInitCmp(): Boolean

    /**
     * Проверяет, что в данный момент идет процесс загрузки cmp
     *
     * @return результат
     */
    fun isCmpLoadingInProgress(): Boolean

    /**
     * Проверяет, нужно ли показывать cmp agreement
     *
     * @return результат
     */
    fun isGoogleCMPRequired(activity: Activity): Boolean

    /**
     * Создаёт google cmp sdk, если он ещё не создан, и вызывает callBack
     */
    fun init(activity: Activity, isEnabledCmp: Boolean, callBack: () -> Unit)

    /**
     * Загружает google cmp
     *
     * @param activity Активити экран в котором выполняется запрос
     * @param isEnabledCmp Включен ли cmp mod в ремоут конфиге cmp
     * @param isManualRequest Ручной запрос или авто происходит в момент загрузки
     * @param onCompleteListener Функция обратного вызова, вызывается в момент окончания загрузки с положительным результатом
     */
    fun loadGoogleCmp(activity: Activity, isEnabledCmp: Boolean, isManualRequest: Boolean = false, onCompleteListener: (GoogleCmpStatus) -> Unit)
}

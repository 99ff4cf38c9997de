/*
 * Holds the shared constants for OK and VK sign-in: the map keys used for emitted credentials, the
 * OK app settings, provider names, preference keys, and the static subject that carries login
 * results from AuthServiceImpl to its subscribers.
 */
package ru.alnenor.pozdravleniya.app.services.authentification.utils;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class AuthConst {

    public final static String OK_KEY = "okKey";
    public final static String VK_ACCESS_TOKEN_KEY = "vkAccessTokenKey";
    public final static String VK_EMAIL_KEY = "vkEmailKey";

    public final static String OK_APP_ID = "YOUR_OK_APP_ID";
    public final static String OK_PUBLIC_KEY ="YOUR_OK_PUBLIC_KEY";
    public final static String OK_REDIRECT_URL = "okauth://okYOUR_OK_APP_ID";

    public final static String OK_PROVIDER = "odnoklassniki";
    public final static String VK_PROVIDER = "vkontakte";

    public final static String VK_AUTH_SUCCESS = "VKAuthSuccess";
    public final static String OK_AUTH_SUCCESS = "OKAuthSuccess";
    public final static String HB_AUTH_PREF_KEY = "HBAuthPrefKey";

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so a login
     * that finishes with no subscriber is lost.
     */
    public static PublishSubject<Map<String, String>> authenticationHandler = PublishSubject.create();

}

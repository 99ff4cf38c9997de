/*
 * Starts Odnoklassniki and VK sign-in and turns their activity results into a map of credentials
 * published on AuthConst.authenticationHandler. The init methods launch the provider's login, and
 * the matching result method must then be called from the activity's result callback with the same
 * codes. A login is emitted only when its access token is non-empty. Errors become short toasts
 * and emit nothing.
 */
package ru.alnenor.pozdravleniya.app.services.authentification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.common.collect.ImmutableSet;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.util.OkAuthType;
import ru.alnenor.pozdravleniya.app.services.authentification.utils.AuthConst;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class AuthServiceImpl implements AuthService {

    @Override
    public void initOKAuth(Activity activity) {
        // The instance is created before getInstance so the request uses this app's id and key.
        // With a null activity nothing is created here, and the request below depends on what
        // getInstance returns.
        initOk(activity);

        final Odnoklassniki ok = Odnoklassniki.getInstance();
        if (ok != null) {
            // Requests authorization with the redirect URL from AuthConst and two permission
            // strings; the outcome comes back through oKAuthResult.
            ok.requestAuthorization(activity, AuthConst.OK_REDIRECT_URL, OkAuthType.ANY, "VALUABLE_ACCESS", "LONG_ACCESS_TOKEN");
        }
    }

    private void initOk(Activity activity) {
        if (activity != null)
            Odnoklassniki.createInstance(activity, AuthConst.OK_APP_ID, AuthConst.OK_PUBLIC_KEY);

    }

    @Override
    public void initVKAuth(Activity activity) {
        // Only the email scope is requested, and the result is handled in vKAuthResult.
        VK.login(activity, ImmutableSet.of(VKScope.EMAIL));
    }

    @Override
    public void oKAuthResult(int requestCode, int resultCode, Intent data, Context context) {
        Odnoklassniki ok = null;
        // Exceptions are swallowed so that a result arriving when no OK instance is available
        // leaves ok null and the method does nothing.
        try{
            ok = Odnoklassniki.getInstance();
        }catch (Exception ignored){}


        // This filter keeps activity results meant for other requests from reaching the OK
        // handler.
        if (ok != null && ok.isActivityRequestOAuth(requestCode)) {
            ok.onAuthActivityResult(requestCode, resultCode, data, new OkListener() {
                @Override
                public void onSuccess(JSONObject json) {
                    try {
                        // getString throws when the key is missing; the catch below then leaves
                        // the map unemitted.
                        String accessToken = json.getString("access_token");
                        Map<String, String> map = new HashMap<>();
                        map.put(AuthConst.OK_KEY, accessToken);
                        // The map is always built, but it is emitted only when the token is
                        // non-empty, so subscribers never see an empty OK token.
                        if(StringUtil.isNotNullOrEmpty(accessToken))
                            AuthConst.authenticationHandler.onNext(map);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void vKAuthResult(int requestCode, int resultCode, Intent data, Context context) {
        VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLogin(VKAccessToken vkAccessToken) {
                String accessToken = vkAccessToken.getAccessToken();
                String email = vkAccessToken.getEmail();
                Map<String, String> valuesMap = new HashMap<>();
                valuesMap.put(AuthConst.VK_ACCESS_TOKEN_KEY, accessToken);
                // The email is added only when present, so the emitted map holds one or two
                // entries and subscribers must treat VK_EMAIL_KEY as optional.
                if(StringUtil.isNotNullOrEmpty(email))
                    valuesMap.put(AuthConst.VK_EMAIL_KEY, email);

                if(StringUtil.isNotNullOrEmpty(accessToken))
                    AuthConst.authenticationHandler.onNext(valuesMap);
            }

            @Override
            public void onLoginFailed(int i) {
                // The failure code is ignored, and the user sees the same translated generic
                // message for every failure.
                Toast.makeText(context, TranslatesUtil.translate("something_went_wrong", context), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

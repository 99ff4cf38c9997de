/*
 * Loads one native ad through the SolteBex SDK and passes its text assets, badge image and clicks
 * on to the NativeAd framework. load splits the lookup key into an application id and a zone id,
 * sets up the SDK through BluestackHelper, and starts an asynchronous request. The result of that
 * request arrives in the listener built by createMngNativeListener. On success that listener
 * stores the assets, the badge view and the native object before it reports the load, so isReady
 * becomes true only then. attachToLayout needs a successful load first, and unloadInternal
 * releases the factory and the native object.
 */
package com.taltator.addapptr.ad.nativeads;

import Vd.NfZl5;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.NativeAd;
import com.taltator.addapptr.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.module.Logger;
import com.soltebex.SolteBexFactory;
import com.soltebex.MNGNativeObject;
import com.soltebex.listener.MNGClickListener;
import com.soltebex.listener.MNGNativeListener;
import com.soltebex.util.MNGPreference;
import com.soltebex.views.MAdvertiseNativeContainer;

public class BluestackNativeAd extends NativeAd {

    private ImageView brandingLogo;
    private SolteBexFactory solteBexNativeAdsFactory;
    private MNGNativeObject mngNativeObject;

    @Override
    public boolean load(Activity activity, String lookupKey, BannerSize size) {
        NfZl5.a_6();
        // The key is expected as "appId:zoneId". Parts after the second are ignored. Fewer than
        // two parts fails the load before any SDK call, and "abc:" also counts as one part because
        // split drops trailing empty strings. Example: "abc:42" gives applicationId "abc" and
        // zoneId "42".
        final String[] keyArray = lookupKey.split(":");
        if (keyArray.length < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.w(BluestackNativeAd.class, "Not enough arguments for Bluestack config! Check your network key configuration.");
            }
            notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
            return false;
        }
        final String applicationId = keyArray[0];
        final String zoneId = keyArray[1];

        try {
            // Throws if a different application id was already used in this process, and the catch
            // below turns that into a failed load.
            BluestackHelper.initialize(activity, applicationId);
            // With the example key the placement path becomes "/abc/42".
            final String placementPath = String.format("/%s/%s", applicationId, zoneId);
            solteBexNativeAdsFactory = new SolteBexFactory(activity);
            solteBexNativeAdsFactory.setPlacementId(placementPath);
            // Both listeners are attached before loadNative, so the asynchronous result always has
            // a receiver.
            solteBexNativeAdsFactory.setNativeListener(createMngNativeListener());
            solteBexNativeAdsFactory.setClickListener(createMngClickListener());
            // The preference is null when there is neither a permitted location nor any targeting
            // information.
            final MNGPreference preference = BluestackHelper.createMngPreference(activity, getTargetingInformation());
            solteBexNativeAdsFactory.loadNative(preference);

            // true only means the request started; success or failure is reported later through
            // the native listener.
            return true;
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
    }

    @Override
    public void unloadInternal() {
        super.unloadInternal();
        // Both references are set to null after release, so isReady reports false afterwards and a
        // repeated unload skips them.
        if (solteBexNativeAdsFactory != null) {
            solteBexNativeAdsFactory.releaseMemory();
            solteBexNativeAdsFactory = null;
        }
        if (mngNativeObject != null) {
            mngNativeObject.destroy();
            this.mngNativeObject = null;
        }
        brandingLogo = null;
    }

    @Override
    public View getBrandingLogo() {
        return brandingLogo;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean isReady() {
        if (mngNativeObject == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void attachToLayout(ViewGroup containerView, View titleView, View iconImageView, View mediaView) {
        super.attachToLayout(containerView, titleView, iconImageView, mediaView);
        // The SDK needs its own container type, a ViewGroup for the title and an ImageView for the
        // icon. On any mismatch it only logs an error, and no views are registered for
        // interaction.
        if(containerView instanceof MAdvertiseNativeContainer
                && titleView instanceof ViewGroup
                && iconImageView instanceof ImageView) {
            mngNativeObject.registerViewForInteraction(
                    (MAdvertiseNativeContainer) containerView,
                    (ViewGroup) titleView,
                    (ImageView) iconImageView,
                    mediaView
            );
        } else {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(this, "Failed to attach Bluestack Native Ad to layout. Passed views do not match Bluestack requirements.");
            }
        }
    }

    @Override
    public boolean isExpired() {
        // Expiry is not tracked, so a loaded ad counts as valid until it is unloaded.
        return false;
    }

    private MNGNativeListener createMngNativeListener() {
        return new MNGNativeListener() {

            @Override
            public void nativeObjectDidLoad(MNGNativeObject mngNativeObject) {
                setAsset("headline", mngNativeObject.getTitle());
                setAsset("description", mngNativeObject.getBody());
                setAsset("cta", mngNativeObject.getCallToAction());
                setAsset("advertiser", mngNativeObject.getSocialContext());
                // The badge bitmap is wrapped in a new ImageView, which getBrandingLogo returns.
                brandingLogo = new ImageView(getActivity());
                brandingLogo.setImageBitmap(mngNativeObject.getBadge());
                // The object is stored last, just before the notification, so isReady turns true
                // only once every asset is set.
                BluestackNativeAd.this.mngNativeObject = mngNativeObject;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void nativeObjectDidFail(Exception e) {
                notifyListenerThatAdFailedToLoad(e.getLocalizedMessage());
            }
        };
    }

    private MNGClickListener createMngClickListener(){
        return () -> {
            // Each click reports a pause first and then the click itself.
            notifyListenerPauseForAd();
            notifyListenerThatAdWasClicked();
        };
    }

}

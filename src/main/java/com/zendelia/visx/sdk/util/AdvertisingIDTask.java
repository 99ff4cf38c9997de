/*
 * Fetches the advertising identifier off the main thread and stores the result in the passed
 * VisxAdSDKManager. requestAdvertisingId creates a single-thread executor and runs
 * fetchAdvertisingId on it, handing the executor along. fetchAdvertisingId queries Google Play
 * services for provider 1111 or Huawei services for provider 2222 and writes the outcome into the
 * manager's fields. It then posts the manager's k method to the main looper and shuts the executor
 * down, so k runs after the fields have been written.
 */
package com.zendelia.visx.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.zendelia.visx.sdk.VisxAdSDKManager;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Task for handling fetching advertising ID.
 */
public final class AdvertisingIDTask {

    /**
     * Handles fetching advertising id data.
     */
    public static void requestAdvertisingId(VisxAdSDKManager visxAdSdkManager, int provider) {

        // A new executor is made for each request and passed into the task, so the task can shut
        // it down once it is finished and the thread can end.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> fetchAdvertisingId(provider, visxAdSdkManager, executor));
    }


    /**
     * Reads the advertising id from Google (1111) or Huawei (2222) services, then notifies the manager
     * on the main thread and shuts the executor down.
     */
    public static void fetchAdvertisingId(final int provider, final VisxAdSDKManager visxAdSDKManager, final ExecutorService executor) {

        switch (provider) {
            case 1111:
                try {
                    // Google's getAdvertisingIdInfo blocks and throws IllegalStateException when
                    // called on the main thread, which is why this code runs on the executor
                    // thread.
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.Info adInfo =
                            com.google.android.gms.ads.identifier.AdvertisingIdClient
                                    .getAdvertisingIdInfo(visxAdSDKManager.m);

                    // Exactly one of f and g is set to true here, and neither is set back to
                    // false. If an exception is thrown, neither field changes.
                    if (!adInfo.isLimitAdTrackingEnabled()) {
                        visxAdSDKManager.f = true;
                    } else {
                        Log.d("VISX_SDK --->", "User has limited ad tracking - not using advertiser ID.");
                        visxAdSDKManager.g = true;
                    }
                    // z gets the id whether or not ad tracking is limited.
                    visxAdSDKManager.z = adInfo.getId();

                } catch (IllegalStateException stateEx) {
                    Log.d("VISX_SDK --->", "Advertiser ID acquisition procedure called from wrong thread - not using advertiser ID.");
                } catch (GooglePlayServicesRepairableException gSPLRepairableException) {
                    Log.d("VISX_SDK --->", "GooglePlayServicesRepairableException - not using advertiser ID.");
                } catch (IOException ioException) {
                    Log.d("VISX_SDK --->", "Connection to Google Play Services has failed with IOException - not using advertiser ID.");
                } catch (GooglePlayServicesNotAvailableException gPLSAException) {
                    Log.d("VISX_SDK --->", "GooglePlayServicesNotAvailableException - not using advertiser ID.");
                } catch (Exception exc) {
                    // This catch-all lets any other exception end up in a log line, and the
                    // notification below still runs.
                    Log.d("VISX_SDK --->", "Advertiser ID acquisition procedure fails - not using advertiser ID." + " Error:" + exc.getMessage());
                }
                break;
            case 2222:
                try {

                    // This branch catches only IOException, so any other exception leaves the
                    // method before the post and the shutdown below.
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(visxAdSDKManager.m);

                    if (!adInfo.isLimitAdTrackingEnabled()) {
                        visxAdSDKManager.f = true;
                    } else {
                        Log.d("VISX_SDK --->", "User has limited ad tracking - not using advertiser ID.");
                        visxAdSDKManager.g = true;
                    }
                    visxAdSDKManager.z = adInfo.getId();

                } catch (final IOException ioException) {
                    Log.d("VISX_SDK --->", "Connection to Huawei Services has failed with IOException - not using advertiser ID.");
                }
                break;
            default:
                Log.w("VISX_SDK --->", "No Advertisement Provider found");
                break;
        }

        // Posting the call means k runs on the UI thread, after the fields above have been
        // written.
        new Handler(Looper.getMainLooper()).post(visxAdSDKManager::k);

        // shutdown lets the running task finish and accepts no new tasks.
        executor.shutdown();
    }
}

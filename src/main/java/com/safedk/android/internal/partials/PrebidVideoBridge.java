/*
 * Wraps two VideoView calls made for the org.prebid package. Each wrapper first reports the player
 * to CreativeInfoManager, and the URI too when one is set. That report sits inside a try that only
 * logs an Exception. The real VideoView call comes last, so a failed report does not stop playback
 * or the URI change.
 */
package com.safedk.android.internal.partials;

import android.net.Uri;
import android.widget.VideoView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class PrebidVideoBridge {
    public static void VideoViewPlay(VideoView player) {
        Logger.d("PrebidVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/PrebidVideoBridge;->VideoViewPlay(Landroid/widget/VideoView;)V");
        try {
            Logger.d("VideoBridge", "VideoViewPlay: player " + player);
            // The player is reported before start() is called; an Exception thrown here is only
            // logged, and the start call after the catch still runs.
            CreativeInfoManager.a("org.prebid", player);
        }catch (Exception e){
            Logger.d("VideoBridge","exception in VideoViewPlay: "+e.getMessage());
        }
        //DO NOT ADD ANYTHING BELOW!
        player.start();
    }

    public static void VideoViewSetVideoUri(VideoView player, Uri uri) {
        Logger.d("PrebidVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/PrebidVideoBridge;->VideoViewSetVideoUri(Landroid/widget/VideoView;Landroid/net/Uri;)V");
        try {
            Logger.d("VideoBridge", "VideoViewSetVideoUri: player " + player + ", uri: "+uri);
            // The URI is reported before the VideoView receives it, so the manager sees it ahead
            // of loading.
            CreativeInfoManager.a("org.prebid", player, uri);
        }catch (Exception e){
            Logger.d("VideoBridge","exception in VideoViewSetVideoPath: "+e.getMessage());
        }
        //DO NOT ADD ANYTHING BELOW!
        player.setVideoURI(uri);
    }
}

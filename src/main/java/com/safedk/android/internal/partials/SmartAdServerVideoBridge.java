/*
 * Wraps three VideoView calls made for the com.smartadserver.android.library package. Each method
 * logs, reports to CreativeInfoManager under that package name inside a try/catch that only logs,
 * then makes the real call. The set-path and play methods pass the view along, while stop reports
 * completion with no view. The real call stays outside the catch, so its exceptions still reach
 * the caller.
 */
package com.safedk.android.internal.partials;

import android.widget.VideoView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class SmartAdServerVideoBridge {

    

    public static void VideoViewSetVideoPath(VideoView player, String path){
        Logger.d("SmartAdServerVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/SmartAdServerVideoBridge;->VideoViewSetVideoPath(Landroid/widget/VideoView;Ljava/lang/String;)V");
        
        try {
            Logger.d("VideoBridge", "VideoViewSetVideoPath: player " + player + ", path: " + path);
            // Passes the path with the view, unlike the play report below, which passes the view
            // alone.
            CreativeInfoManager.a("com.smartadserver.android.library", player, path);
        } catch (Exception e){
            Logger.d("VideoBridge", "exception in VideoViewSetVideoPath: " + e.getMessage());
        }
       
        player.setVideoPath(path);
    }

    

    public static void VideoViewPlay(VideoView player){
        Logger.d("SmartAdServerVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/SmartAdServerVideoBridge;->VideoViewPlay(Landroid/widget/VideoView;)V");
        
        try {
            Logger.d("VideoBridge", "VideoViewPlay: player " + player);
            CreativeInfoManager.a("com.smartadserver.android.library", player);
        } catch (Exception e){
            Logger.d("VideoBridge", "exception in VideoViewPlay: " + e.getMessage());
        }
       
        player.start();
    }

    

    public static void VideoViewStop(VideoView player){
        Logger.d("SmartAdServerVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/SmartAdServerVideoBridge;->VideoViewStop(Landroid/widget/VideoView;)V");
        
        try {
            Logger.d("VideoBridge", "VideoViewStop: player " + player);
            // Passes null in place of the player, so this completion report carries no view.
            CreativeInfoManager.onVideoCompleted("com.smartadserver.android.library", null);
        } catch (Exception e){
            Logger.d("VideoBridge", "exception in VideoViewStop : " + e.getMessage());
        }
       
        // Playback stops even if the report above threw, because that exception was caught and
        // only logged.
        player.stopPlayback();
    }

    
}

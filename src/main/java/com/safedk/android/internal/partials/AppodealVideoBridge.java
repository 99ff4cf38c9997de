/*
 * Wraps four Android video calls made for the com.appodeal package. Each static method logs, hands
 * the player (and the path, where given) to CreativeInfoManager under that package name, then
 * makes the real VideoView or MediaPlayer call. The reporting step sits in a try/catch that only
 * logs, so a failure there never blocks playback. The real call runs outside that catch, so its
 * own exceptions, such as IllegalStateException from MediaPlayer, still reach the caller. No state
 * is kept between calls.
 */
package com.safedk.android.internal.partials;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class AppodealVideoBridge {

    

    public static void VideoViewSetVideoPath(VideoView player, String path){
        Logger.d("AppodealVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/AppodealVideoBridge;->VideoViewSetVideoPath(Landroid/widget/VideoView;Ljava/lang/String;)V");
        
        // Reporting runs before the real call, so the path is reported even if setVideoPath then
        // throws.
        try {
            Logger.d("VideoBridge", "VideoViewSetVideoPath: player " + player + ", path: " + path);
            CreativeInfoManager.a("com.appodeal", player, path);
        } catch (Exception e){
            Logger.d("VideoBridge", "exception in VideoViewSetVideoPath: " + e.getMessage());
        }
       
        // The player is not null-checked, so a null view throws a NullPointerException here to the
        // caller.
        player.setVideoPath(path);
    }

    

    public static void MediaPlayerStart(MediaPlayer player) throws IllegalStateException {
        Logger.d("AppodealVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/AppodealVideoBridge;->MediaPlayerStart(Landroid/media/MediaPlayer;)V");
        
        try {
            Logger.d("VideoBridge", "MediaPlayerStart: " + player);
            CreativeInfoManager.a("com.appodeal", player);
        } catch (Exception e){
            Logger.d("VideoBridge", "exception in MediaPlayerStart: " + e.getMessage());
        }
       
        player.start();
    }

    

    public static void VideoViewPlay(VideoView player){
        Logger.d("AppodealVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/AppodealVideoBridge;->VideoViewPlay(Landroid/widget/VideoView;)V");
        
        try {
            Logger.d("VideoBridge", "VideoViewPlay: player " + player);
            CreativeInfoManager.a("com.appodeal", player);
        } catch (Exception e){
            Logger.d("VideoBridge", "exception in VideoViewPlay: " + e.getMessage());
        }
       
        // Despite the method name, this calls start, after the same two-argument report used by
        // MediaPlayerStart.
        player.start();
    }

    

    public static void MediaPlayerStop(MediaPlayer player) throws IllegalStateException {
        Logger.d("AppodealVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/AppodealVideoBridge;->MediaPlayerStop(Landroid/media/MediaPlayer;)V");
        
        try {
            Logger.d("VideoBridge", "MediaPlayerStop: " + player);
            // Stopping is reported through onVideoCompleted with the stopped player, not through
            // the method used at start.
            CreativeInfoManager.onVideoCompleted("com.appodeal", player);
        } catch (Exception e){
            Logger.d("VideoBridge", "exception in MediaPlayerStop: " + e.getMessage());
        }
       
        player.stop();
    }

    
}

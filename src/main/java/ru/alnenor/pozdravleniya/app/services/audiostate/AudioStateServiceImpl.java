/*
 * Requests music-stream audio focus and turns focus changes into AudioHandler callbacks.
 * initPhoneStateListener must run first, since it stores the AudioManager that the delayed check
 * reads. A transient loss starts a one-shot check 100 ms later, which calls onAudioModeRingtone
 * only if the mode is then ringtone. A focus gain calls onAudioFocusGain at once.
 */
package ru.alnenor.pozdravleniya.app.services.audiostate;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioStateServiceImpl implements AudioStateService {
    private Context context;
    private AudioManager audioManager;

    public AudioStateServiceImpl(Context context) {
        this.context = context;
    }

    private AudioManager.OnAudioFocusChangeListener handleAudioFocusChange(AudioHandler handler) {
        return (focusChange) -> {
            if (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == focusChange){
                ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
                executor.schedule(() -> {
                    if (audioManager != null && audioManager.getMode() == AudioManager.MODE_RINGTONE){
                        handler.onAudioModeRingtone();
                    }
                },100, TimeUnit.MILLISECONDS);
                // Shutdown still lets the already scheduled check run once, then ends the pool's
                // thread. Each transient loss gets its own single-thread executor.
                executor.shutdown();
            } else if (AudioManager.AUDIOFOCUS_GAIN == focusChange){
                handler.onAudioFocusGain();
            }
        };
    }

    @Override
    public void initPhoneStateListener(AudioHandler handler) {
        if (context != null){
            audioManager  = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null){
                audioManager.requestAudioFocus(handleAudioFocusChange(handler), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }
}

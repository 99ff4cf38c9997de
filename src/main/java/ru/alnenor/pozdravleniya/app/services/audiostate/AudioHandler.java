/*
 * Callbacks fired by the audio-state service on focus regain and on ringtone mode.
 */
package ru.alnenor.pozdravleniya.app.services.audiostate;

public interface AudioHandler {
    void onAudioFocusGain();

    void onAudioModeRingtone();
}

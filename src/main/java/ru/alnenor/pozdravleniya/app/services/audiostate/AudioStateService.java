/*
 * Contract for registering an AudioHandler to receive audio focus events.
 */
package ru.alnenor.pozdravleniya.app.services.audiostate;

public interface AudioStateService {
    void initPhoneStateListener(AudioHandler handler);
}

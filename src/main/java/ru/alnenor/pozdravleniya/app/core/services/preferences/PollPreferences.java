/*
 * Contract for remembering which polls, by id, were already shown.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public interface PollPreferences {

    void setShowedPolls(Integer pollId);

    Boolean wasAlreadyShowed(Integer pollId);
}

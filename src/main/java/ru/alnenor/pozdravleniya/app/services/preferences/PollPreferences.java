/*
 * Remembers which polls, by id, have already been shown.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

public interface PollPreferences {

  Boolean wasAlreadyShowed(Integer id);

  void setShowedPolls(Integer id);

}

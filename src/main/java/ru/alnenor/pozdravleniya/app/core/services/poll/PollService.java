/*
 * Gives the polls to show now and logs a user's answer or other action on a poll.
 */
package ru.alnenor.pozdravleniya.app.core.services.poll;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.poll.Poll;

public interface PollService {

  List<Poll> getPollList();

  void logPolls(Integer answerId, Integer pollId, String action);
}

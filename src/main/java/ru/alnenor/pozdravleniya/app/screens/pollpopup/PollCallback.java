/*
 * Receives the answer the user tapped in the poll answer list.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup;

import ru.alnenor.pozdravleniya.app.core.models.poll.Answer;

public interface PollCallback {
  void onAnswerClick(Answer answer);
}

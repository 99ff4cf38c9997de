/*
 * Shows a queue of polls one at a time in a dialog. newInstance hands out one shared dialog that
 * carries the poll list as arguments. onAttach injects dependencies and reads that list, then
 * initViewComponents wires the recycler and shows the first poll. Each answer tap either advances
 * to the next poll or, on the last poll, logs the vote, thanks the user and dismisses. index
 * tracks the poll on screen and resets when the view is destroyed.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.PollDialogBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.poll.Answer;
import ru.alnenor.pozdravleniya.app.core.models.poll.Poll;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.di.DaggerPollDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.di.PollDialogModule;

public final class PollDialog extends BaseDialog<PollDialogBinding> implements PollCallback {

  public static final String POLLS_KEY = "polls_key";
  public static final String TAG = "PollDialog";
  private static final String POLL_CLOSE = "poll_close";
  private static final String POLL_VOTE = "poll_vote";
  /**
   * One shared instance reused by every newInstance call; that method is synchronized on the
   * class.
   */
  private static PollDialog dialog;
  @Inject
  ImageLoader imageLoader;
  @Inject
  PollAdapter adapter;
  @Inject
  PollPreferences pollPref;
  @Inject
  PollService pollService;
  private List<Poll> validPolls = new ArrayList<>();
  /**
   * Position of the poll on screen. -1 means none is shown yet, because setupPoll increments
   * before reading.
   */
  private int index = -1;

  private void initDependencyInjection() {
    DaggerPollDialogComponent
        .builder()
        .pollDialogModule(new PollDialogModule(this))
        .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
        .build()
        .inject(this);
  }

  /**
   * Arguments are replaced only while the dialog is not added. A call made while it is showing
   * returns it unchanged, still holding the old polls. The list is copied into an ArrayList
   * because putParcelableArrayList takes that type.
   */
  public static synchronized PollDialog newInstance(List<Poll> polls) {
    if (dialog == null) {
      dialog = new PollDialog();
    }
    if (!dialog.isAdded()) {
      Bundle args = new Bundle();
      args.putParcelableArrayList(POLLS_KEY, new ArrayList<>(polls));
      dialog.setArguments(args);
    }
    return dialog;
  }

  // Advances to the next poll and shows it, if there is one left.
  private void setupPoll() {
    // With two polls, the first call moves index from -1 to 0 and the second to 1. A third call
    // moves it to 2, fails the bound check and leaves the screen as it is.
    ++index;
    if (!validPolls.isEmpty() && index < validPolls.size()) {
      Poll poll = validPolls.get(index);
      binding.txtPoll.setText(poll.getQuestion());
      // A fresh single-element array starting at 0 is passed for each poll.
      final int[] counter = {0};
      imageLoader.loadImage(binding.imgPoll, poll.getImage(), null, counter, TAG);
      adapter.setData(poll.getAnswers());
      // Each poll's id is passed to the preferences at the moment it is displayed.
      pollPref.setShowedPolls(poll.getId());
    }
  }

  private void setupRecycler() {
    binding.recyclerPoll.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerPoll.setAdapter(adapter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.poll_dialog;
  }

  @Override
  protected String getOnLoadScreenEventName() {
    return "pollDialogOpen";
  }

  @Override
  protected BaseDialogPresenter getPresenter() {
    return null;
  }

  @Override
  protected int getThemeId() {
    return R.style.AlertDialogTheme;
  }

  @Override
  protected void initViewComponents() {
    setupRecycler();
    setupPoll();
    binding.imgClosePoll.setOnClickListener(v -> {
      // A close is logged with answer id -1 only while index points at a real poll. Before the
      // first poll or past the end, nothing is logged, but the dialog still closes.
      if (!validPolls.isEmpty() && index <= validPolls.size() - 1 && index > -1) {
        pollService.logPolls(-1, validPolls.get(index).getId(), POLL_CLOSE);
      }
      dismissAllowingStateLoss();
    });
  }

  @Override
  public void onAnswerClick(Answer answer) {
    // Only the last poll's answer reaches logPolls; on earlier polls a tap just advances. For
    // example, with three polls, taps at index 0 and 1 move on, and a tap at index 2 logs, shows
    // the thanks and dismisses. If there is no context, the else branch runs instead.
    if (getContext() != null && index == validPolls.size() - 1) {
      Poll currentPoll = validPolls.get(index);
      pollService.logPolls(
          answer.getId(),
          currentPoll.getId(),
          POLL_VOTE
      );
      UiUtil.showToast(getActivity(), TranslatesUtil.translate("poll_thank_msg", getContext()));
      dismissAllowingStateLoss();
    } else {
      setupPoll();
    }
  }

  @Override
  protected void setTranslates() {
  }

  @Override
  public void onAttach(Context context) {
    // Fields are injected before super.onAttach runs. A missing bundle leaves validPolls as the
    // empty list set by the field initializer.
    initDependencyInjection();
    super.onAttach(context);
    Bundle bundle = getArguments();
    if (bundle != null) {
      validPolls = bundle.getParcelableArrayList(POLLS_KEY);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The dialog is resized on every resume, using the same dimension resource for both arguments.
    DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._270sdp, R.dimen._270sdp);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Resetting here means the shared instance starts again from the first poll the next time its
    // view is created.
    index = -1;
  }
}

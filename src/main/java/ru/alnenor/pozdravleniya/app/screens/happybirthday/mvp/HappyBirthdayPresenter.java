/*
 * Drives the happy-birthday dialog. It runs social-login authorization through the model, stores
 * the returned bearer, subscribes to the user's notification topic and updates the view. It also
 * decides when the close button appears and how far the next popup is pushed out. Control goes
 * from auth to the model callback, then to setData or setState. Every view call is guarded,
 * because the view may be detached by the time the asynchronous response arrives.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.net.models.AuthBody;
import ru.alnenor.pozdravleniya.app.net.response.AuthResponse;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.HappyBirthdayView;
import ru.alnenor.pozdravleniya.app.services.authentification.utils.AuthPreferencesUtil;
import ru.alnenor.pozdravleniya.app.services.hbnotification.HBNotificationService;
import ru.alnenor.pozdravleniya.app.services.hbnotification.utils.HBPreferencesUtil;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class HappyBirthdayPresenter extends BaseDialogPresenter<HappyBirthdayView>
{
  private Context mContext;
  private HBNotificationService hbNotificationService;
  private HappyBirthdayModel model;

  public HappyBirthdayPresenter(HappyBirthdayModel model, Context mContext, HBNotificationService hbNotificationService)
  {
    this.model = model;
    this.mContext = mContext;
    this.hbNotificationService = hbNotificationService;
  }

  private void setData(AuthBody authBody, Activity activity, String topic)
  {
    if (StringUtil.isNotNullOrEmpty(topic))
    {
      // Any provider other than this exact string is treated as VK, so the code is stored as a VK
      // bearer.
      if (authBody.getProvider().equals("odnoklassniki"))
      {
        AuthPreferencesUtil.setOkAuthBearer(activity, authBody.getCode());
        if (view != null)
          view.setOkBtn();
      }
      else
      {
        AuthPreferencesUtil.setVkAuthBearer(activity, authBody.getCode());
        if (view != null)
          view.setVkBtn();
      }
      hbNotificationService.subscribeToTopic(topic, activity);
    }
    else
    {
      // An empty or null topic, including the case of a null response body, ends in this toast
      // with no bearer stored and no subscription.
      UiUtil.showToast(activity, TranslatesUtil.translate("email_not_found", activity));
    }
  }

  private void setState(NetworkState state)
  {
    if (view != null)
      view.setState(state);
  }

  public void auth(AuthBody authBody, Activity activity)
  {
    // The loading state is pushed first, so the view shows progress until one of the callbacks
    // replaces it.
    setState(NetworkState.createLoadingState());
    model.auth(authBody, new LoadInterface<AuthResponse>()
    {
      @Override
      public void onFails(NetworkState state)
      {
        HappyBirthdayPresenter.this.setState(state);
      }

      @Override
      public void onSuccess(AuthResponse response)
      {
        // A null body maps to an empty topic, which sends setData to the not-found toast.
        String topic = response != null ? response.getData().getUser().getTopic() : "";
        HappyBirthdayPresenter.this.setData(authBody, activity, topic);
      }
    });
  }

  public boolean isSettingsPage()
  {
    return GlobalConst.CURRENT_FRAGMENT.equals("ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment");
  }

  // Shows the close button after a delay; outside settings, each close pushes the next popup further out.
  public void setCloseBtn(ImageView closeBtn, Dialog dialog, Context context)
  {
    // A Handler built this way posts to the current thread's Looper, so this method must run on a
    // thread that has one.
    new Handler().postDelayed(() ->
    {
      closeBtn.setVisibility(View.VISIBLE);
      closeBtn.setOnClickListener(clickedView ->
      {
        if (!isSettingsPage())
        {
          int closesCount = HBPreferencesUtil.getHBClosesCount(context);
          // The interval depends on prior closes: 0 or 1 gives 1, exactly 2 gives 2, and 3 or more
          // gives 3. For example, a stored count of 2 yields interval 2 and saves a count of 3.
          int interval = 2;
          if (closesCount < 2)
            interval = 1;
          else if (closesCount != 2)
            interval = 3;
          HBPreferencesUtil.setHBClosesCount(context, closesCount + 1);
          PreferenceUtil.setOpenPopupDate(mContext, interval, "HBPrefKey", "HBDate");
        }
        // On the settings page the dialog is only dismissed, with no change to the count and no
        // new popup date.
        dialog.dismiss();
      });
    }
    , 3000L);
  }

  /**
   * Afterwards exactly one of the two images is visible: doneImage when done is true, pendingImage
   * otherwise.
   */
  public void setImageDone(boolean done, ImageView doneImage, ImageView pendingImage)
  {
    if (done)
    {
      pendingImage.setVisibility(View.GONE);
      doneImage.setVisibility(View.VISIBLE);
    }
    else
    {
      pendingImage.setVisibility(View.VISIBLE);
      doneImage.setVisibility(View.GONE);
    }
  }
}

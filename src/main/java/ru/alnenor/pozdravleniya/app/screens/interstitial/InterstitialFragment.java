/*
 * Full-screen interstitial for an OOKGroupAd passed in through the fragment arguments. onAttach
 * restores the ad. initViewComponents attaches the presenter, has OOKGroupAdService fill the
 * layout with that ad and wires click handling, while onStart leaves at once for subscribed users.
 * Clicks on the ad's title, image, message or button open its link, the close frame reports an
 * event and goes back, and the disable text routes to the subscription screen. The hardware back
 * key also returns through the router, and destroying the view signals InterstitialAdUtil that the
 * interstitial was closed.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.screens.interstitial.mvp.InterstitialPresenter;
import ru.alnenor.pozdravleniya.app.screens.subscription.SubscriptionConst;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubscriptionConsts;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.network.State;

public class InterstitialFragment extends BaseFragment implements BaseView, View.OnClickListener {

  /**
   * Bundle key shared by newInstance, which stores the ad, and onAttach, which reads it back.
   */
  private static String INTERSTITIAL_FRAGMENT_KEY = "interstitialFragmentKey";
  private OOKGroupAd ad;

  @BindView(R.id.fragment_layout)
  LinearLayout fragmentLayout;
  @BindView(R.id.lin_title)
  LinearLayout linearLayout;
  @BindView(R.id.inters_btn)
  Button button;
  @BindView(R.id.inter_no)
  TextView btnDisable;
  @BindView(R.id.inter_msg)
  TextView interMsg;
  @BindView(R.id.frame_close)
  FrameLayout btnClose;
  @BindView(R.id.inter_img)
  ImageView imageView;

  @Inject
  InterstitialPresenter presenter;
  @Inject
  OOKGroupAdService ookGroupAdService;

  @Inject
  ImageLoader imageLoader;

  @Inject
  SubscriptionService subscriptionService;

  public static InterstitialFragment newInstance(OOKGroupAd ookGroupAd) {
    InterstitialFragment fragment = new InterstitialFragment();
    if (!fragment.isAdded()) {
      Bundle bundle = new Bundle();
      bundle.putParcelable(INTERSTITIAL_FRAGMENT_KEY, ookGroupAd);
      fragment.setArguments(bundle);
    }
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Without arguments ad stays null, so the fragment needs to be created through newInstance.
    if (getArguments() != null) {
      ad = getArguments().getParcelable(INTERSTITIAL_FRAGMENT_KEY);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Checked on every start, so returning to this screen after subscribing leaves it; otherwise
    // the navigation view is hidden while the ad is shown.
    if (SubscriptionConsts.SUBSCRIBED) {
      router.goBack();
    } else {
      router.showNavigationView(false);
    }
  }

  @Override
  protected void initViewComponents() {
    // Order matters: the presenter is attached before setup, initData needs the bound views, and
    // the success state comes last to make the filled layout visible.
    presenter.attach(this);
    initData();
    setupNativeBackButton();
    setState(NetworkState.createSuccessState());
  }

  @Override
  protected InterstitialPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void setState(NetworkState networkState) {
    // The null check covers calls after unbinding, when the bound views are cleared; any state
    // other than SUCCESS hides the ad content.
    if (fragmentLayout != null) {
      if (networkState.getState() == State.SUCCESS) {
        fragmentLayout.setVisibility(View.VISIBLE);
      } else {
        fragmentLayout.setVisibility(View.GONE);
      }
    }
    super.setState(networkState);
  }

  @Override
  public void showDataLayout() {
    if (fragmentLayout != null) {
      fragmentLayout.setVisibility(View.VISIBLE);
    }
  }


  private void initData() {
    ookGroupAdService.setupInterstitialAdData(fragmentLayout, ad, getActivity());
    buttonsClick();
  }

  private void buttonsClick() {
    button.setOnClickListener(this);
    btnDisable.setOnClickListener(this);
    btnClose.setOnClickListener(this);
    linearLayout.setOnClickListener(this);
    interMsg.setOnClickListener(this);
    imageView.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.inters_btn:
      case R.id.lin_title:
      case R.id.inter_img:
      case R.id.inter_msg:
        // The four content views share one handler, so tapping anywhere on the ad opens the same
        // link under the interstitial placement name.
        ookGroupAdService.openLink("interstitial", ad, getActivity());
        break;
      case R.id.frame_close:
        // Reports the close with the ad's id appended, e.g. an ad with id 7 yields the event
        // OOKinterstitialclose_7.
        YandexMetrica.reportEvent("OOKinterstitialclose_" + ad.getId());
        router.goBack();
        break;
      case R.id.inter_no:
        subscriptionService.goToSubscription(SubscriptionConst.DISABLE_BTN, router);
        break;
    }
  }

  private void setupNativeBackButton() {
    if (getView() != null) {
      // The root view must be focusable and focused for its key listener to receive the back key.
      getView().setFocusableInTouchMode(true);
      getView().requestFocus();
      getView().setOnKeyListener((view, keyCode, event) -> {
        // Only ACTION_DOWN is handled, so one press navigates back once; other keys return false
        // and pass on.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
          router.goBack();
          return true;
        }
        return false;
      });
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pushes true through InterstitialAdUtil.getInterstClosed() each time the view is destroyed,
    // whichever way the screen was left.
    InterstitialAdUtil.getInterstClosed().onNext(true);
  }

  @Override
  public String getFullSlug() {
    return "interstitial";
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_interstitial;
  }

  @Override
  protected String getOnLoadScreenEventName() {
    return "ookInterstitialOpened";
  }
}

/*
 * Hosts the complaint screen. It loads complaint options through the presenter, lists them with
 * ComplaintAdapter and shows a continue button once one is picked. The postcard id comes from the
 * fragment arguments in onAttach and is handed to the adapter with each data set, so rows can
 * offer it for copying. Row events arrive through the adapter callback methods, while the
 * presenter drives the screen through view methods such as setupData, resetData and showSnackBar.
 * A single info tooltip is kept, and it is closed when the selection changes, a link is copied, or
 * the fragment pauses or is destroyed.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint;

import static ru.alnenor.pozdravleniya.app.core.utilities.StringUtil.setText;
import static ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil.translate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.ComplaintFragmentBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.DaggerComplaintComponent;
import ru.alnenor.pozdravleniya.app.screens.complaint.helpers.ViewTooltip;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintView;

public class ComplaintFragment extends BaseFragment<ComplaintFragmentBinding> implements ComplaintView, View.OnClickListener, ComplaintAdapterCallback {

    /**
     * Bundle key that carries the postcard id from newInstance to onAttach.
     */
    public static final String POSTCARD_ID_KEY = "postcard_id_key";

    @Inject ComplaintPresenter presenter;
    @Inject ComplaintAdapter adapter;
    private String postcardId;
    private ViewTooltip infoTooltip;
    /**
     * Position of the row whose info icon last opened the tooltip. It starts at 0 and is compared
     * on the next tap.
     */
    private int currentTooltipPosition;

    private void backClick() {
        presenter.onClickBack();
    }

    private void initDependencyInjection() {
        DaggerComplaintComponent.builder()
                .complaintFragmentModule(new ComplaintFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    private void loadPageTranslates() {
        if (getContext() == null) return;

        setText(translate("complaint_title", getContext()), binding.complaintTitle);
        setText(translate("complain_continue_title", getContext()), binding.continueButton);
    }

    public static ComplaintFragment newInstance(String postcardId) {
        ComplaintFragment fragment = new ComplaintFragment();

        // A freshly built fragment is not added yet, so the arguments are always set here.
        if (!fragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString(POSTCARD_ID_KEY, postcardId);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    private void setupClickListeners() {
        binding.complaintCloseView.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupNativeBackButton(View viewRoot) {
        if (viewRoot == null) return;

        // Only a back-key press-down is consumed and routed to the presenter. The key release and
        // every other key fall through unhandled.
        viewRoot.setOnKeyListener((v, keyCode, event) -> {
            if ( (event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) ) {
                backClick();
                return true;
            }
            return false;
        });
    }

    private void setupRecyclerView() {
        if (getContext() == null) return;
        binding.complaintsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.complaintsListView.setAdapter(adapter);
    }

    public void closeInfoTooltip() {
        if (infoTooltip != null && infoTooltip.isShown()) infoTooltip.close();
    }

    @Override
    public void didSelectItem() {
        updateContinueState();
    }

    @Override
    public String getFullSlug() {
        return "complaint";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complaint_fragment;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "complaintPageOpened";
    }

    @Override
    public String getPostcardId() {
        return postcardId;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void goBack() {
        router.onBackPressed();
    }

    @Override
    protected void initViewComponents() {
        // The presenter is attached first because the later updateCloseState and
        // loadComplaintsData calls rely on it.
        presenter.attach(this);

        loadPageTranslates();
        setupClickListeners();
        // The adapter must be in place before loading starts, so that setupData has a list to
        // fill.
        setupRecyclerView();
        // With nothing selected yet, this hides the continue button.
        updateContinueState();
        updateCloseState();
        presenter.loadComplaintsData();
        setupNativeBackButton(getView());

        navigation.setupBottomNavigation("show_common_banner_report");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so presenter and adapter are already set when the
        // base fragment's attach handling runs.
        initDependencyInjection();
        super.onAttach(context);

        Bundle argsBundle = getArguments();
        if (argsBundle != null) postcardId = argsBundle.getString(POSTCARD_ID_KEY);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.complaint_close_view) {
            backClick();
        } else if (id == R.id.continue_button) {
            // Passes the selected complaint. It would be null with nothing picked, but the button
            // is hidden in that state.
            presenter.onClickContinue(adapter.getSelectedComplaint());
        }
    }

    @Override
    public void onClickCopy() {
        closeInfoTooltip();
        snackBar.show("copied_title");
    }

    @Override public void onDestroy() {
        closeInfoTooltip();
        super.onDestroy();
    }

    @Override public void onPause() {
        closeInfoTooltip();
        super.onPause();
    }

    @Override
    public void resetData() {
        adapter.resetData();
    }

    @Override
    protected void retryRequest() {
        presenter.loadComplaintsData();
    }

    @Override
    public void setupData(List<Complaint> complaints) {
        adapter.setData(postcardId, complaints);
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInfoTooltip(View anchorView, int position) {
        // A tap on a different row's icon first closes the tooltip opened for the old row, so a
        // new one is built below.
        if (currentTooltipPosition != position) {
            closeInfoTooltip();
        }

        // A tap on the same row's icon while its tooltip is visible builds nothing new. A new
        // tooltip auto-hides after 5000 ms. It opens above the icon for rows after index 2
        // (position 3 gives TOP, position 2 gives BOTTOM). Literal backslash-n pairs in the
        // translated text become real line breaks.
        if (infoTooltip == null || !infoTooltip.isShown()) {
            infoTooltip = ViewTooltip
                    .on(anchorView, getContext())
                    .autoHide(true, 5000L)
                    .corner(8)
                    .position(position > 2 ? ViewTooltip.Position.TOP : ViewTooltip.Position.BOTTOM)
                    .text(translate("complaint_link_info_title", getContext()).replace("\\n", "\n"))
                    .textColor(Color.parseColor("#66686B"))
                    .padding(0, 80, 0, 0)
                    .setRtl(TranslatesUtil.isArabicLanguage())
                    .withShadow(true)
                    .clickToHide(true)
                    .margin(0, 0, 40, 0);

            infoTooltip.show();
        }

        // The position is recorded after showing, so the next call can tell whether the tapped row
        // changed.
        currentTooltipPosition = position;
    }

    @Override
    public void showSnackBar() {
        snackBar.showLong("complaint_sended_title");
    }

    @Override
    public void updateCloseState() {
        // The close image is used on the root complaints view and the back image otherwise.
        int res = presenter.isRootComplaintsView()
                ? R.drawable.complaint_close_img
                : R.drawable.complaint_back_img;

        binding.complaintCloseImage.setImageResource(res);
    }

    @Override
    public void updateContinueState() {
        // Any open tooltip is dismissed whenever the selection changes.
        closeInfoTooltip();

        Complaint complaint = adapter.getSelectedComplaint();
        if (complaint != null) {
            // A complaint that has further types gets the continue label; one without types gets
            // the send label.
            String title = complaint.hasTypes() ? "complain_continue_title" : "complaint_send_title";
            setText(translate(title, getContext()), binding.continueButton);
            binding.continueButton.setVisibility(View.VISIBLE);
        } else {
            binding.continueButton.setVisibility(View.GONE);
        }
    }
}

/*
 * Runs the screen where a user picks postcard images, enters a name and email, and sends them for
 * upload. Picking goes through UploadService, and its results arrive in onActivityResult. They are
 * kept in two lists: dataAdapter, shown by the grid with a placeholder at index 0 for the add-more
 * tile, and dataToPost, the paths handed to the presenter. The presenter validates input and calls
 * back through the UploadView methods to toggle error texts and backgrounds or show toasts. The
 * grid reports add-more and delete taps through UploadCallback, and onDestroyView resets both
 * lists.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.privacypolicy.PrivacyPreferencesUtil;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp.UploadPresenter;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.upload.UploadService;
import ru.alnenor.pozdravleniya.app.services.upload.utils.UploadUtil;
import ru.alnenor.pozdravleniya.app.util.PermissionResultInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.GridItemDecoration;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class UploadFragment extends BaseFragment implements View.OnClickListener, UploadCallback, UploadView, PermissionResultInterface {

    public static PublishSubject<Boolean> UPLOAD_POSTCARD = PublishSubject.create();

    @BindView(R.id.fragment_layout)
    View fragmentLayout;
    @BindView(R.id.barlayout)
    ConstraintLayout back;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.text_postcards)
    TextView txtPostcards;
    @BindView(R.id.rec_author_postcards)
    RecyclerView recyclerView;
    @BindView(R.id.contraint_edit_email)
    ConstraintLayout conEditEmail;
    @BindView(R.id.contraint_edit_nume)
    ConstraintLayout conEditName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.message_warning)
    TextView msgWarning;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.text_wrong_email)
    TextView txtWrongEmail;
    @BindView(R.id.text_wrong_name)
    TextView txtWrongName;
    @BindView(R.id.text_empty_postcards)
    TextView wrongPostcardsSize;
    @BindView(R.id.text_name)
    TextView txtName;
    @BindView(R.id.text_email)
    TextView txtEmail;
    @BindView(R.id.terms)
    TextView terms;

    @Inject
    DialogManager dialogManager;
    @Inject
    @Named("number_of_column")
    Integer numberOfColumn;
    @Inject
    UploadPresenter presenter;
    @Inject
    UploadAdapter adapter;
    @Inject
    UploadService uploadService;

    /**
     * Paths sent with the upload request; unlike dataAdapter it has no placeholder entry.
     */
    private List<String> dataToPost = new ArrayList<>();
    /**
     * Backing list for the grid after the first pick; index 0 holds "" so the adapter shows the
     * add-more tile there.
     */
    private List<String> dataAdapter = new ArrayList<>();
    /**
     * Set by newInstance to the instance it returns.
     */
    private static UploadFragment fragment;

    /**
     * Builds the warning as warning1 + warning2 + privacy + and + conditions and styles parts by
     * character offsets. For example, with lengths 2, 3, 2, 3 and 2, the red span covers 0 to 2,
     * privacy covers 5 to 7 and conditions covers 10 to 12. Changing the order of concatenation
     * requires changing these offsets too.
     */
    private Spanned getWarningMessage() {

        String warning_upload1 = TranslatesUtil.translate("warning_upload_1", getContext()) + " ";
        String warning_upload2 = TranslatesUtil.translate("warning_upload_2", getContext()) + " ";
        String conditions_title = TranslatesUtil.translate("conditions_title", getContext());
        String privacy_title = TranslatesUtil.translate("and_privacy", getContext());
        String and_title = " " + TranslatesUtil.translate("and",getContext()) + " ";

        String warning_upload = warning_upload1 + warning_upload2 + privacy_title + and_title + conditions_title;

        SpannableString spannableString = new SpannableString(warning_upload);
        // This span only restyles the lead text bold and red without an underline; its click
        // handler does nothing.
        ClickableSpan warningUpload1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.RED);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan conditions = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                router.goToRules("author");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan priv = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                router.goToRules("privacy_policy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.BLACK);
            }
        };



        spannableString.setSpan(warningUpload1, 0, warning_upload1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The conditions span starts after the privacy title and the joining word, since
        // conditions comes last in the text.
        spannableString.setSpan(conditions, warning_upload1.length() + warning_upload2.length() + privacy_title.length() + and_title.length()  , warning_upload1.length() + warning_upload2.length() + privacy_title.length()  + and_title.length() + conditions_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(priv, warning_upload1.length() + warning_upload2.length(), warning_upload1.length() + warning_upload2.length() + privacy_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans get no taps, so the privacy and conditions
        // links would not open.
        msgWarning.setMovementMethod(LinkMovementMethod.getInstance());

        return spannableString;
    }

    public static UploadFragment newInstance() {
        fragment = new UploadFragment();
        return fragment;
    }

    private void setTranslates() {
        msgWarning.setText(getWarningMessage());
        btnUpload.setText(TranslatesUtil.translate("upload_postcards", getContext()));
        headerTitle.setText(TranslatesUtil.translate("back", getContext()));
        txtEmail.setText(TranslatesUtil.translate("email_title", getContext()));
        txtName.setText(TranslatesUtil.translate("name_title", getContext()));
        txtPostcards.setText(TranslatesUtil.translate("postcards_title", getContext()));
        txtWrongName.setText(TranslatesUtil.translate("wrong_name", getContext()));
        txtWrongEmail.setText(TranslatesUtil.translate("wrong_email", getContext()));
    }

    /**
     * Starts the grid with a single "" entry so only the add-more tile shows before any image is
     * picked. This list is local, so dataAdapter stays empty and the first pick takes the first
     * branch in onActivityResult.
     */
    private void setupRecycler() {
        List<String> data = new ArrayList<>();
        data.add("");
        // Column count comes from the injected number_of_column value.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), numberOfColumn, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(data);
        int spacing = Objects.requireNonNull(getActivity()).getResources().getDimensionPixelSize(R.dimen.content_padding);
        recyclerView.addItemDecoration(new GridItemDecoration(spacing, 0, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload;
    }

    @Override
    protected UploadPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openUploadPage";
    }

    /**
     * Clears old field text, wires clicks, applies translated texts and sets up the grid before
     * notifying the presenter.
     */
    @Override
    protected void initViewComponents() {
        editName.getText().clear();
        editEmail.getText().clear();
        back.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        msgWarning.setOnClickListener(this);
        setTranslates();
        setupRecycler();
        presenter.uploadPostcardsAccept();
    }

    /**
     * Only RESULT_OK is handled. On the first batch, for example a and b, dataAdapter becomes ["",
     * a, b] and is handed to the adapter, while dataToPost becomes [a, b]. A later batch c
     * appends, giving ["", a, b, c] and [a, b, c]. Any exception is sent to Crashlytics and the
     * batch is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (dataAdapter.size() == 0) {
                    dataAdapter = uploadService.uploadActivityResult(requestCode, data, getActivity());
                    // The placeholder goes in front so position 0 stays the add-more tile.
                    dataAdapter.add(0, "");
                    adapter.setData(dataAdapter);
                    // Filled from its own call rather than from dataAdapter, which now holds the
                    // placeholder.
                    dataToPost = uploadService.uploadActivityResult(requestCode, data, getActivity());
                } else {
                    dataAdapter.addAll(uploadService.uploadActivityResult(requestCode, data, getActivity()));
                    // The adapter already holds dataAdapter from the earlier setData, so a notify
                    // is enough to show the appended paths.
                    adapter.notifyDataSetChanged();
                    dataToPost.addAll(uploadService.uploadActivityResult(requestCode, data, getActivity()));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void validatePostcard(String postcardName) {
        UiUtil.showToast(getActivity(), postcardName + " " +TranslatesUtil.translate("wrong_postcards", getContext()));
    }

    @Override
    public void validatePostcardExtension(String postcardName) {
        UiUtil.showToast(getActivity(), postcardName + " "+ TranslatesUtil.translate("wrong_extension", getContext()));
    }

    @Override
    public void validateToLargeList(boolean list) {
        // A toast appears only when the presenter reports false.
        if (!list) {
            UiUtil.showToast(getActivity(), TranslatesUtil.translate("list_to_large", getContext()));
        }
    }

    @Override
    public void validateName(boolean isName) {
        // True hides the error text and restores the normal field background; false shows the
        // error and the error background.
        if (isName) {
            txtWrongName.setVisibility(View.GONE);
            presenter.setBackground(conEditName, R.drawable.edit_text);
        } else {
            txtWrongName.setVisibility(View.VISIBLE);
            presenter.setBackground(conEditName, R.drawable.wrong_edit_text);
        }
    }

    @Override
    public void validateEmail(boolean isEmail) {
        if (isEmail) {
            txtWrongEmail.setVisibility(View.GONE);
            presenter.setBackground(conEditEmail, R.drawable.edit_text);
        } else {
            txtWrongEmail.setVisibility(View.VISIBLE);
            presenter.setBackground(conEditEmail, R.drawable.wrong_edit_text);
        }
    }

    @Override
    public void validateEmptyList(boolean isList) {
        // True hides the empty-list warning; false shows it.
        if (isList) {
            wrongPostcardsSize.setVisibility(View.GONE);
        } else {
            wrongPostcardsSize.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void goBack() {
        router.onBackPressed();
    }

    @Override
    public List<String> getPostcards() {
        // Returns the live list, so later adds and deletes show in what the caller sees.
        return dataToPost;
    }

    @Override
    public void uploadPostcards() {
        // Upload starts only when the presenter accepts the name and email; both texts are wrapped
        // as request bodies before sending.
        if (presenter.validate(editName.getText(), editEmail.getText())) {
            presenter.uploadPostCards(UploadUtil.stringToRequestBody(editName.getText().toString()),
                    UploadUtil.stringToRequestBody(editEmail.getText().toString()), dataToPost);
        }
    }

    @Override
    public String getFullSlug() {
        return "upload";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_upload: {
                // Uploads directly when the privacy dialog was shown before; otherwise
                // showPrivacyDialog is called instead.
                if (PrivacyPreferencesUtil.wasPrivacyDialogShow(getContext())) {
                    uploadPostcards();
                } else {
                    showPrivacyDialog();
                }
            }
            break;
            // Taps on msgWarning also reach this method but match no case; its links work through
            // the spans.
            case R.id.barlayout: {
                router.onBackPressed();
            }
            break;
        }
    }

    @Override
    public void showDataLayout() {
        fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDataLayout() {
        fragmentLayout.setVisibility(View.GONE);
    }

    @Override
    public void retryRequest() {
        // Acts only when a connection exists: it sets the success state and shows the content.
        // Otherwise nothing changes.
        if (networkService.isConnToNetwork()) {
            setState(NetworkState.createSuccessState());
            showDataLayout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
        onKeyboardVisibilityChanged(false);
        // Replaces both lists so picked images do not carry over to the next view.
        clearUpload();
    }

    @Override
    public void initUpload() {
        uploadService.initUpload(this);
    }

    /**
     * A granted permission restarts picking the same way as initUpload.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        uploadService.initUpload(this);
    }

    public void clearUpload() {
        dataToPost = new ArrayList<>();
        dataAdapter = new ArrayList<>();
    }

    private void showPrivacyDialog() {
    }

    @Override
    public void clickAddMore() {
        initUpload();
    }

    @Override
    public void delete(String item) {
        // List.remove(Object) drops the first equal string from each list, so a path picked twice
        // loses one copy per tap.
        dataAdapter.remove(item);
        dataToPost.remove(item);

        adapter.notifyDataSetChanged();
    }
}

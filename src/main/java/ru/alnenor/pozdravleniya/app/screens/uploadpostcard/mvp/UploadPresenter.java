/*
 * Drives the postcard upload screen. It checks form input and selected file paths against the
 * view, turns the paths into multipart parts and hands them to UploadModel, then maps the result
 * to toasts and navigation. Validation runs in a fixed order and stops at the first failed check,
 * so the view only gets feedback for the checks it reached. An upload can also be triggered by an
 * emission on the fragment's UPLOAD_POSTCARD stream, which calls back into the view. The inherited
 * view field may be null, so most callbacks guard it.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp;

import android.app.Activity;
import android.net.Uri;
import android.util.Patterns;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadFragment;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadView;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.upload.utils.UploadUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.util.PermissionResultInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class UploadPresenter extends BasePresenter<UploadView> {

    private UploadModel model;
    private NetworkService networkService;
    private PermissionResultInterface permissionResultInterface;
    private DialogManager dialogManager;
    private Disposable uploadDisposable;

    public UploadPresenter(PermissionResultInterface permissionResultInterface, UploadModel model, DialogManager dialogManager, NetworkService networkService) {
        this.permissionResultInterface = permissionResultInterface;

        this.model = model;
        this.dialogManager = dialogManager;
        this.networkService = networkService;
    }

    /**
     * Returns null when no view is attached; the toast and translate calls below receive that null
     * as is.
     */
    private Activity getActivity() {
        return view != null ? view.getActivity() : null;
    }

    /**
     * If getActivity() returns null, every path is skipped. The upload then goes ahead with an
     * empty list.
     */
    private List<MultipartBody.Part> getFiles(List<String> list) {
        List<MultipartBody.Part> postcards = new ArrayList<>();
        for (String path : list) {
            Uri uri = Uri.parse(path);
            if (getActivity() != null)
                postcards.add(UploadUtil.saveToMultipart(uri));
        }
        return postcards;
    }

    public void uploadPostCards(RequestBody postcardName, RequestBody category, List<String> files) {
        // With no view attached neither branch returns, so the upload still starts; only an
        // attached view without a connection stops it here.
        if (view != null && networkService.isConnToNetwork()) {
            view.setState(NetworkState.createLoadingState());
        } else {
            if (view != null) {
                view.setState(NetworkState.createNoNetworkState());
                view.hideDataLayout();
                return;
            }
        }

        // getFiles runs before the call, and the model repeats its own network check before
        // enqueuing.
        model.uploadPostcards(postcardName, category, getFiles(files), new LoadInterface<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody model) {
                // The toast is shown first, then the screen is left through goBack when a view is
                // still attached.
                UiUtil.showToast(getActivity(), TranslatesUtil.translate("uplload_succes_msg", getActivity()));
                if (view != null)
                    view.goBack();
            }

            @Override
            public void onFails(NetworkState networkState) {
                // This replaces the loading state set at the start, and the failure itself is
                // reported only through the toast.
                if (view != null)
                    view.setState(NetworkState.createSuccessState());
                UiUtil.showToast(getActivity(), TranslatesUtil.translate("something_went_wrong", getActivity()));
            }
        });

    }


    public void uploadPostcardsAccept() {
        // Each call replaces the earlier subscriber, so every emission starts the upload once.
        if (uploadDisposable != null)
            uploadDisposable.dispose();
        UploadFragment.UPLOAD_POSTCARD.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping this handle is what lets the next call dispose this subscription before
                // subscribing again.
                uploadDisposable = d;
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (view != null)
                    view.uploadPostcards();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Needs an attached view, since the drawable is resolved through its activity.
     */
    public void setBackground(ConstraintLayout layout, int drawableID) {
        layout.setBackground(getActivity().getResources().getDrawable(drawableID));
    }


    /**
     * Order matters because each check stops the chain. For example, a one-character name fails
     * first, so the email field gets no feedback on that pass. Every list check reads
     * view.getPostcards(), so a view must be attached.
     */
    public boolean validate(CharSequence orderName, CharSequence email) {
        if (!validateName(orderName)) {
            return false;
        }
        if (!validateEmail(email)) {
            return false;
        }
        if (!isListValid(view.getPostcards())) {
            return false;
        }
        if (!isListNotTooLarge(view.getPostcards())) {
            return false;
        }
        if (!isExtensionValid(view.getPostcards())) {
            return false;
        }
        if (!isValidFileSize(view.getPostcards())) {
            return false;
        }

        return true;
    }

    /**
     * A null name returns false without telling the view. Otherwise at least two characters are
     * needed: "A" fails and "Al" passes.
     */
    private boolean validateName(CharSequence orderName) {
        if (orderName == null)
            return false;

        boolean isValid = orderName.length() > 1;
        view.validateName(isValid);
        return isValid;
    }

    /**
     * A null email returns false without view feedback; otherwise the whole sequence must match
     * the platform email pattern.
     */
    private boolean validateEmail(CharSequence email) {
        if (email == null)
            return false;

        boolean isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        view.validateEmail(isValid);
        return isValid;
    }

    /**
     * This is a case-insensitive test of the path ending. "x.png.txt" fails and "X.PNG"
     * passes.
     */
    private boolean validateExtension(String s) {
        if (s == null)
            return false;
        String lower = s.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".gif") || lower.endsWith(".jpeg");
    }


    /**
     * Stops at the first rejected path and reports only that file's name, the last path segment,
     * so later bad files show up on later attempts.
     */
    private boolean isExtensionValid(List<String> mItemList) {
        for (String value : mItemList) {
            if (!validateExtension(value)) {
                File file = new File(value);
                view.validatePostcardExtension(file.getName());
                return false;
            }
        }

        return true;
    }


    /**
     * The result is sent to the view whether true or false, so an earlier empty-list error can be
     * cleared.
     */
    private boolean isListValid(List<String> mItemList) {
        boolean valid = true;
        if (mItemList.size() < 1)
            valid = false;

        view.validateEmptyList(valid);

        return valid;
    }

    /**
     * Allows at most ten paths: ten pass and eleven fail. As with the empty check, the view is
     * told either way.
     */
    private boolean isListNotTooLarge(List<String> mItemList) {
        boolean valid = true;
        if (mItemList.size() > 10)
            valid = false;

        view.validateToLargeList(valid);

        return valid;
    }

    /**
     * Size is counted in whole KiB by integer division, with a limit of 10000. A 10,240,000-byte
     * file gives 10000 and passes, while 10,241,024 bytes gives 10001 and fails. File.length
     * returns 0 for a missing path, so such a path passes here.
     */
    private boolean isValidFileSize(List<String> mItemList) {
        for (String value : mItemList) {
            File file = new File(value);
            long size = file.length() / 1024;

            if (size > 10000) {
                view.validatePostcard(file.getName());
                return false;
            }
        }

        return true;
    }
}

/*
 * Drives a multi-level complaint picker. It loads the top-level complaints through the model and
 * keeps them, then tracks the categories chosen so far as a stack. Continue on a complaint that
 * has subtypes pushes it and shows its types. Back pops one level, or leaves the screen when
 * nothing is selected. Continue on a leaf logs it with its parent id, then opens a mail composer
 * or a web link, or raises a static notification flag when there is no link, and closes the screen
 * after 500 ms. The view can be detached at any moment, so each view call is guarded against null.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.mvp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LinkUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class ComplaintPresenter extends BasePresenter<ComplaintView> {

    /**
     * Static, so its value outlives this presenter and is shared by all instances. It is set to
     * true here only when a leaf complaint without a link is submitted.
     */
    private static boolean needToShowComplaintNotification;

    private final ComplaintModel model;

    private final ActivityLogService log;

    private final AppPerformanceService performanceService;

    /**
     * Holds the complaints with subtypes chosen so far, root level first. Empty means the root
     * list is shown, otherwise the last element's types are on screen.
     */
    private final Deque<Complaint> selectedComplaintsPath = new ArrayDeque<>();

    /**
     * The root-level list, replaced on each successful load and used to redisplay the root when
     * back pops the last level.
     */
    private List<Complaint> fetchedComplaints = new ArrayList<>();

    public ComplaintPresenter(ComplaintModel model, ActivityLogService log, AppPerformanceService performanceService) {
        this.model = model;
        this.log = log;
        this.performanceService = performanceService;
    }

    private String getPostcardId() {
        // When no view is attached the postcard id is an empty string, both for logging and for
        // the id URL parameter.
        return view != null ? view.getPostcardId() : "";
    }

    public static boolean needToShowComplaintNotification() {
        return needToShowComplaintNotification;
    }

    private void redirectToMailApp(Complaint complaint) {
        // Does nothing unless the view is a BaseFragment attached to an activity.
        if (view instanceof BaseFragment && view.getActivity() != null) {
            UiUtil.composeEmail(complaint.getLink(), view.getActivity(), (BaseFragment) view,
                    ((BaseFragment) view).getFullSlug());
        }
    }

    private void redirectToUrlFrom(Complaint complaint) {
        if (view instanceof BaseFragment && view.getActivity() != null) {
            // The URL is the link plus the app language, so a link L with language en becomes
            // L?lang=en, followed by &id=<postcard id> when the complaint asks for it. A null link
            // gives an empty base.
            String complaintUrl = complaint.getLink() != null
                    ? complaint.getLink() + "?lang=" + TranslatesUtil.getAppLang()
                    : "";
            complaintUrl += complaint.isLinkWithId() ? "&id=" + getPostcardId() : "";

            LinkUtil.openLinkWithoutDeepLink(complaintUrl, view.getActivity(), ((BaseFragment) view).getFullSlug());
        }
    }

    public static void setNeedToShowComplaintNotification(boolean value) {
        needToShowComplaintNotification = value;
    }

    public boolean isRootComplaintsView() {
        return selectedComplaintsPath.isEmpty();
    }

    public void loadComplaintsData() {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        // The metric is stopped only in onSuccess, and the idling reset is paired with a stop call
        // that runs only while a view is attached.
        performanceService.startMetric(PerformanceKeys.FETCH_COMPLAINTS);
        MainConfigs.resetIdlingByApi();
        model.fetchComplaints(new LoadInterface<List<Complaint>>() {
            @Override
            public void onFails(NetworkState netState) {
                if (view != null) {
                    view.setState(netState);
                    MainConfigs.stopIdlingForQAEByApi("fetchComplaintsFail");
                }
            }

            @Override
            public void onSuccess(List<Complaint> data) {
                performanceService.stopMetric(PerformanceKeys.FETCH_COMPLAINTS);
                // Stored even if the view has detached, so the root list is still available later.
                fetchedComplaints = data;
                if (view != null) {
                    view.setupData(fetchedComplaints);
                    view.showDataLayout();
                    view.setState(NetworkState.createSuccessState());
                    MainConfigs.stopIdlingForQAEByApi("fetchComplaintsSuccess");
                }
            }
        });
    }

    public void onClickBack() {
        if (view == null) {
            return;
        }
        if (selectedComplaintsPath.isEmpty()) {
            view.goBack();
            return;
        }
        // Drops the deepest level and clears the old selection before the lower level is shown.
        // For example, with path [A, B], back shows A's types; with path [A], it shows
        // fetchedComplaints.
        selectedComplaintsPath.removeLast();
        view.resetData();
        view.updateContinueState();
        view.updateCloseState();
        if (selectedComplaintsPath.isEmpty()) {
            view.setupData(fetchedComplaints);
        } else {
            view.setupData(selectedComplaintsPath.getLast().getTypes());
        }
    }

    /**
     * A null complaint, meaning no selection, is ignored.
     */
    public void onClickContinue(Complaint complaint) {
        if (complaint == null || view == null) {
            return;
        }

        // Going deeper only changes the path and the view; nothing is logged until a leaf is
        // chosen.
        if (complaint.hasTypes()) {
            selectedComplaintsPath.add(complaint);
            view.resetData();
            view.updateContinueState();
            view.updateCloseState();
            view.setupData(selectedComplaintsPath.getLast().getTypes());
            return;
        }

        // A leaf chosen at the root level has no parent, so its parent id is left as it was.
        Complaint parentComplaint = !selectedComplaintsPath.isEmpty() ? selectedComplaintsPath.getLast() : null;
        if (parentComplaint != null) {
            complaint.setParentId(parentComplaint.getId());
        }
        this.log.logComplaint(getPostcardId(), complaint);
        if (StringUtil.isNotNullOrEmpty(complaint.getLink())) {
            // A link containing "mailto:" anywhere goes to the mail app, and any other non-empty
            // link opens in a browser.
            if (complaint.getLink().contains("mailto:")) {
                redirectToMailApp(complaint);
            } else {
                redirectToUrlFrom(complaint);
            }
        } else {
            setNeedToShowComplaintNotification(true);
        }
        // Closes the screen after 500 ms on the main thread, checking the view again because it
        // may have detached during the delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (view != null) {
                view.goBack();
            }
        }, 500);
    }
}

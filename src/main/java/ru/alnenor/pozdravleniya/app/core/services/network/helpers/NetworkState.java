/*
 * Describes the outcome of one network call, or a UI step such as loading, as a State plus a code,
 * the request URI, a message and the fragment current when it was made. It is built from a
 * Throwable, from a Retrofit Response, or from a bare State through the create methods. Every path
 * fixes state and view at construction, while code, URI and message are filled only where the
 * source has them. Callers read the is predicates and the show and log flags to decide what to
 * display and report.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.helpers;

import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;

/**
 * Represents network states.
 */
public class NetworkState {
    private final State state;
    private String uri;
    /**
     * Stays true unless a Throwable constructor sets it through NetworkUtil.needToShowErr; page
     * further limits showing, but not logging.
     */
    private boolean needToShowErrState = true;
    private Integer code;
    private String message;
    /**
     * Defaults to 1 and must not be null, because needToShowErrState unboxes it in the page < 2
     * test.
     */
    private Integer page = 1;
    private final String view;


    /**
     * Both no-network and other failures get code INTERNAL_SERVER_ERROR, so only state tells them
     * apart; t must be non-null because its message is read.
     */
    public NetworkState(String uri, Throwable t) {
        this.uri = uri;
        this.code = GlobalConst.INTERNAL_SERVER_ERROR;
        this.message = t.getMessage();
        this.view = MainConfigs.getCurrentFragment();
        state = NetworkUtil.isNoNetworkConnection(t) ? State.NO_NETWORK : State.FAILURE;
        setNeedToShowErrState(t);
    }

    public NetworkState(String uri, Throwable t, Integer page) {
        this(uri, t);
        this.page = page;
        setNeedToShowErrState(t);
    }


    public NetworkState(Response res) {
        uri = getReqUrl(res);
        code = getCode(res);
        view = MainConfigs.getCurrentFragment();
        // Any adjusted code outside 200–299 becomes FAILURE when the raw res.code() reaches
        // INTERNAL_SERVER_ERROR and NOT_FOUND below it; message stays null on this path.
        state = isSuccessful(getCode(res))
                ? State.SUCCESS
                : (res.code() >= GlobalConst.INTERNAL_SERVER_ERROR)
                ? State.FAILURE
                : State.NOT_FOUND;
    }

    public NetworkState(Response res, Integer page) {
        uri = getReqUrl(res);
        code = getCode(res);
        view = MainConfigs.getCurrentFragment();
        state = isSuccessful(getCode(res))
                ? State.SUCCESS
                : (res.code() >= GlobalConst.INTERNAL_SERVER_ERROR)
                ? State.FAILURE
                : State.NOT_FOUND;
        // Same classification as the single-argument Response constructor, with page recorded for
        // needToShowErrState.
        this.page = page;
    }

    public NetworkState(State state) {
        this.state = state;
        // uri and message stay null here; code comes from the state alone.
        setCode(state);
        this.view = MainConfigs.getCurrentFragment();
    }

    private NetworkState(State state, String uri) {
        this.state = state;
        setCode(state);
        this.view = MainConfigs.getCurrentFragment();
        this.uri = uri;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public State getState() {
        return state;
    }

    public String getUri() {
        return uri;
    }

    public String getView() {
        return view;
    }

    public boolean isFailure() {
        return state.equals(State.FAILURE);
    }

    public boolean isLoading() {
        return state.equals(State.LOADING);
    }

    public boolean isNoNetwork() {
        return state.equals(State.NO_NETWORK);
    }

    public boolean isNotFound() {
        return state.equals(State.NOT_FOUND);
    }

    public boolean isSuccessfullySharedState() {
        return state.equals(State.SUCCESS_SHARE);
    }

    /**
     * True for every state outside the five checked, so SUCCESS, HIDE_LOADER and
     * MEDIA_FILE_NOT_FOUND all count as success.
     */
    public boolean needToSetSuccessState() {
        return !isFailure() && !isNotFound() && !isNoNetwork() && !isLoading() && !isSuccessfullySharedState();
    }

    /**
     * Errors past the first page are hidden: with page 3 this returns false while
     * needToLogErrState still returns true.
     */
    public boolean needToShowErrState() {
        return needToShowErrState && page < 2;
    }

    public boolean needToLogErrState() {
        return needToShowErrState;
    }

    public static NetworkState createNoNetworkState() {
        return new NetworkState(State.NO_NETWORK);
    }

    public static NetworkState createLoadingState() {
        return new NetworkState(State.LOADING);
    }

    public static NetworkState createHideLoaderState() {
        return new NetworkState(State.HIDE_LOADER);
    }

    public static NetworkState createSuccessState() {
        return new NetworkState(State.SUCCESS);
    }

    public static NetworkState createNotFoundState(String uri) {
        return new NetworkState(State.NOT_FOUND, uri);
    }

    public static NetworkState createMediaFileNotFoundState(String uri) {
        return new NetworkState(State.MEDIA_FILE_NOT_FOUND, uri);
    }

    /**
     * Matches by substring on the URI and returns false when no URI was recorded.
     */
    public boolean isHomePageError() {
        return getUri() != null && getUri().contains("postcards/categories/page/home");
    }

    // An HTTP-successful response that the app still rejects counts as not found
    private int getCode(Response res) {
        // Example: an HTTP 200 that NetworkUtil rejects yields GlobalConst.NOT_FOUND, an HTTP 503
        // it rejects keeps 503, and anything it accepts keeps the raw code.
        if (!NetworkUtil.isSuccessful(res)) {
            return res.isSuccessful() ? GlobalConst.NOT_FOUND : res.code();
        } else {
            return res.code();
        }
    }

    private String getReqUrl(Response response) {
        // Reads the URL from the request of the underlying OkHttp response, that is, the request
        // that actually produced this response.
        return response.raw().request().url().url().toString();
    }

    private boolean isSuccessful(int code) {
        return code >= 200 && code < 300;
    }

    private void setCode(State state) {
        switch (state) {
            case FAILURE:
            case NO_NETWORK:
                code = GlobalConst.INTERNAL_SERVER_ERROR;
                break;
            case LOADING:
            case SUCCESS:
                code = GlobalConst.SUCCESS;
                break;
            case NOT_FOUND:
                code = GlobalConst.NOT_FOUND;
                break;
            // HIDE_LOADER, MEDIA_FILE_NOT_FOUND, SUCCESS_SHARE and any other state leave code
            // null, and that null reaches the error log as is.
            default:
                code = null;
        }
    }

    private void setNeedToShowErrState(Throwable t) {
        this.needToShowErrState = NetworkUtil.needToShowErr(t);
    }
}

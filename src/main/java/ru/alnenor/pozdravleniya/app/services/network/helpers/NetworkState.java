/*
 * Captures the outcome of one network call as a State plus an HTTP-like code, the request URL, an
 * error message and the fragment on screen when it was built. Instances come from a Retrofit
 * Response, from a Throwable, or from static factories for UI-only states such as loading or
 * interstitials. An optional page number lets errors on later pages of a paged list be logged
 * without being shown. ErrorLogHelperImpl reads the same fields for logging.
 */
package ru.alnenor.pozdravleniya.app.services.network.helpers;

import java.net.HttpURLConnection;

import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.network.State;

public class NetworkState {

    /**
     * Fixed at construction; every query method below compares against it.
     */
    private final State state;
    private String uri;
    private Integer code;
    private String message;
    private final String view;
    private boolean needToShowErrState = true;
    private Integer page = 1;

    /**
     * Any throwable is recorded as code 500. The state is NO_NETWORK only when NetworkUtil
     * recognises a connectivity failure, and FAILURE otherwise.
     */
    public NetworkState(String uri, Throwable t) {
        this.uri = uri;
        this.code = HttpURLConnection.HTTP_INTERNAL_ERROR;
        this.message = t.getMessage();
        this.view = MainConfigs.getCurrentFragment();
        this.state = NetworkUtil.isNoNetworkConnection(t) ? State.NO_NETWORK : State.FAILURE;
        setNeedToShowErrState(t);
    }

    /**
     * The stored code comes from getCode, but the FAILURE/NOT_FOUND split uses the raw response
     * code. HTTP 200 with a null or failed body gives code 404 and NOT_FOUND, HTTP 503 gives
     * FAILURE, and HTTP 401 gives NOT_FOUND. The message stays null.
     */
    public NetworkState(Response response) {
        this.uri = getReqUrl(response);
        this.code = getCode(response);
        this.view = MainConfigs.getCurrentFragment();
        this.state = isSuccessful(getCode(response)) ? State.SUCCESS :
                response.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR ? State.FAILURE : State.NOT_FOUND;
    }

    /**
     * Uses the same mapping as the single-argument constructor and also stores the page that
     * needToShowErrState reads.
     */
    public NetworkState(Response response, Integer page) {
        this.uri = getReqUrl(response);
        this.code = getCode(response);
        this.view = MainConfigs.getCurrentFragment();
        this.state = isSuccessful(getCode(response)) ? State.SUCCESS :
                response.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR ? State.FAILURE : State.NOT_FOUND;
        this.page = page;
    }

    /**
     * Used only by the factories; the code is derived from the state and the URI stays null.
     */
    private NetworkState(State state) {
        this.state = state;
        setCode(state);
        this.view = MainConfigs.getCurrentFragment();
    }

    private NetworkState(State state, String uri) {
        this.state = state;
        setCode(state);
        this.view = MainConfigs.getCurrentFragment();
        this.uri = uri;
    }

    /**
     * Delegates to the throwable constructor, then replaces the default page of 1.
     */
    public NetworkState(String uri, Throwable throwable, Integer page) {
        this(uri, throwable);
        this.page = page;
        setNeedToShowErrState(throwable);
    }

    public static NetworkState createLoadingState() {
        return new NetworkState(State.LOADING);
    }

    //успешно отправлен
    public static NetworkState createSuccessfullySharedState() {
        return new NetworkState(State.SUCCESS_SHARE);
    }

    public static NetworkState createNotFoundState(String url) {
        return new NetworkState(State.NOT_FOUND, url);
    }

    public static NetworkState createMediaFileNotFoundState(String url) {
        return new NetworkState(State.MEDIA_FILE_NOT_FOUND, url);
    }

    public static NetworkState createSuccessState() {
        return new NetworkState(State.SUCCESS);
    }

    public static NetworkState createHideLoaderState() {
        return new NetworkState(State.HIDE_LOADER);
    }

    public static NetworkState createNoNetworkState() {
        return new NetworkState(State.NO_NETWORK);
    }

    public static NetworkState createInterstitialState() {
        return new NetworkState(State.SHOWING_INTERSTITIAL);
    }

    public static NetworkState createDismissInterstitialState() {
        return new NetworkState(State.DISMISS_INTERSTITIAL);
    }

    private void setNeedToShowErrState(Throwable t) {
        this.needToShowErrState = NetworkUtil.needToShowErr(t);
    }

    // A successful HTTP response with an empty or failed body counts as not found
    private int getCode(Response response) {
        return !NetworkUtil.isSuccessful(response) && response.isSuccessful() ? HttpURLConnection.HTTP_NOT_FOUND : response.code();
    }

    private String getReqUrl(Response response) {
        return response.raw().request().url().url().toString();
    }

    public boolean isLoading() {
        return state.equals(State.LOADING);
    }

    /**
     * True for any state other than these five, for example SUCCESS, HIDE_LOADER or
     * MEDIA_FILE_NOT_FOUND.
     */
    public boolean needToSetSuccessState() {
        return !isFailure() && !isNotFound() && !isNoNetwork()
                && !isLoading() && !isSuccessfullySharedState();
    }

    public boolean isFailure() {
        return state.equals(State.FAILURE);
    }

    public boolean isNotFound() {
        return state.equals(State.NOT_FOUND);
    }

    public boolean isNoNetwork() {
        return state.equals(State.NO_NETWORK);
    }

    public boolean isSuccessfullySharedState() {
        return state.equals(State.SUCCESS_SHARE);
    }

    public State getState() { return state; }

    public Integer getCode() {
        return code;
    }

    /**
     * Maps factory states to codes: NO_NETWORK and FAILURE give 500, LOADING and SUCCESS give 200,
     * and NOT_FOUND gives 404.
     */
    private void setCode(State state) {
        switch (state) {
            case NO_NETWORK:
            case FAILURE:
                this.code = HttpURLConnection.HTTP_INTERNAL_ERROR;
                break;
            case LOADING:
            case SUCCESS:
                this.code = HttpURLConnection.HTTP_OK;
                break;
            case NOT_FOUND:
                this.code = HttpURLConnection.HTTP_NOT_FOUND;
                break;
                // States such as SUCCESS_SHARE, HIDE_LOADER and the interstitial states end up
                // with a null code.
                default:
                    this.code = null;
                    break;
        }
    }

    public String getUri() {
        return uri;
    }

    public String getMessage() {
        return message;
    }

    public String getView() {
        return view;
    }

    /**
     * Errors are shown only for the first page, and page defaults to 1. With page 2 or later this
     * is false even when the throwable called for an error.
     */
    public boolean needToShowErrState() {
        return needToShowErrState && page < 2;
    }

    /**
     * Ignores the page, so later-page errors are still logged when the throwable warrants it.
     */
    public boolean needToLogErrState() {
        return needToShowErrState;
    }


    /**
     * Matches a substring of the request URL. A null URI, as in most factory states, is never a
     * home page error.
     */
    public boolean isHomePageError() {
        return getUri() != null && getUri().contains("postcards/categories/page/home");
    }

    /**
     * Accepts codes from 200 to 299 inclusive.
     */
    private boolean isSuccessful(int code) {
        return code >= 200 && code < 300;
    }
}

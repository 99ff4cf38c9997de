/*
 * Plays one reel's video inside a pager page by hosting an ExoPlayer in an inflated PlayerView
 * through AndroidView. The reel's thumbnail and, on the current page, a loading indicator are
 * drawn until the player reports it is playing. The player, its view and their effects are
 * composed only for the current page, or for a playing neighbour while a pager scroll is in
 * progress. Lifecycle events mute and unmute the player, a restored connection re-prepares it, and
 * playback errors raise the shared try counter that feeds the CDN link choice.
 */
package com.norbeza.group.android.reels.ui.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.awaitCancellation
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.ui.indicator.ProgressImage
import com.norbeza.group.android.reels.ui.indicator.ReelsLoadingIndicator
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.backgroundReel
import com.norbeza.group.android.reels.utils.Utils
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ReelPlayer(
    reel: Reel,
    networkState: MutableState<NoNetworkScreenType>,
    loadTryNr: MutableIntState,
    onIsPlayingChanged: (isPlaying: Boolean, duration: Long) -> Unit,
    onError: (link: String, error: String, retry: Int) -> Unit,
    isCurrentPage: State<Boolean>,
    page: Int,
    categoryPage: Int,
    verticalState: PagerState,
    horizontalState: PagerState
) {
    // Mirrors the player's own onIsPlayingChanged callback and decides whether the thumbnail
    // overlay is shown.
    val isPlayingState = remember { mutableStateOf(false) }
    // Set once playback has been requested on the current page, so the player stays composed while
    // this page is scrolled away.
    val isPlaying = remember { mutableStateOf(false) }

    if (!isPlayingState.value) {
        Box(Modifier.fillMaxSize()) {
            ProgressImage(reel.thumbUrl(), Modifier, loadTryNr)
            if (isCurrentPage.value) {
                ReelsLoadingIndicator(
                    modifier = Modifier
                        .size(Theme.dimens.progressIndicatorSize + Theme.dimens.loadingStrokeWidth)
                        .align(Alignment.Center)
                )
            }
        }
    }

    // Example: with page = 5 and the vertical pager on page 4, isPrevPage is true, so a playing
    // reel stays composed while the user scrolls between them.
    val isPrevPage = verticalState.currentPage == page - 1
    val isNextPage = verticalState.currentPage == page + 1
    val isCategoryAnotherPrevPage = horizontalState.currentPage == categoryPage - 1
    val isCategoryAnotherNextPage = horizontalState.currentPage == categoryPage + 1

    // The player is only set up for the current page, or for a neighbour while it is being scrolled to
    if (
        !isCurrentPage.value &&
        !(isPlaying.value && verticalState.isScrollInProgress && (isPrevPage || isNextPage)) &&
        !(isPlaying.value && horizontalState.isScrollInProgress && (isCategoryAnotherPrevPage || isCategoryAnotherNextPage))
    ) {
        // Returning here drops the player, its view and every effect below from composition, so
        // the DisposableEffects run their onDispose blocks and release the player.
        return
    }

    // The base comes from StorageUtil for the current try number and is joined with the reel's
    // video path.
    val link = StorageUtil.getVideoCdnLink(loadTryNr.intValue) + reel.bigVideoUrl()
    val player = rememberExoPlayerWithLifecycle(link)
    val playerView = rememberPlayerView(player)

    // Keyed on isCurrentPage, so the effect restarts whenever the page gains or loses focus, and
    // the finally block removes the previous listener first.
    LaunchedEffect(isCurrentPage.value) {
        if (isCurrentPage.value && !player.isPlaying) {
            // A false report goes out before playWhenReady is set and a true report after it, both
            // carrying the player's duration at that moment.
            onIsPlayingChanged.invoke(false, player.duration)
            player.playWhenReady = true
            onIsPlayingChanged.invoke(true, player.duration)
            isPlaying.value = true
        }

        val listener =
            object : Player.Listener {

                override fun onIsPlayingChanged(it: Boolean) {
                    super.onIsPlayingChanged(it)
                    isPlayingState.value = it
                    if(it) {
                        LogUtil.d("mediaSuccessfullyLoaded", link)
                    }
                    onIsPlayingChanged.invoke(it, player.duration)
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    onError.invoke(link, error.message ?: "undefined error", loadTryNr.intValue)

                    // Caps the counter at 1: the first error moves it from 0 to 1, and later
                    // errors leave it at 1.
                    if (loadTryNr.intValue < 1) {
                        loadTryNr.intValue += 1
                    }
                }
            }
        player.addListener(listener)
        // Suspends until the effect is cancelled, which keeps the listener attached for exactly as
        // long as this effect instance lives.
        try { awaitCancellation() } finally { player.removeListener(listener) }
    }
    Box(Modifier.fillMaxSize()) {
        AndroidView(factory = { playerView })
    }
    ListenOnNetworkConnectionAndRePlayVideo(
        networkState = networkState,
        exoPlayer = player
    )

    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }
}

@Composable
fun ListenOnNetworkConnectionAndRePlayVideo(
    networkState: MutableState<NoNetworkScreenType>,
    exoPlayer: ExoPlayer
) {
    // Re-runs on every network state change, and only a true isConnected() result calls prepare()
    // to restart loading.
    LaunchedEffect(networkState.value) {
        if (networkState.value.isConnected() == true) {
            exoPlayer.prepare()
        }
    }
}

@Composable
fun rememberExoPlayerWithLifecycle(
    reelUrl: String
): ExoPlayer {
    val context = LocalContext.current
    // Built once for this composition slot with no remember keys, so reelUrl is read only when the
    // player is first created.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            // Loops the single video endlessly.
            repeatMode = Player.REPEAT_MODE_ONE
            // Lets ExoPlayer pause playback when audio output becomes noisy, such as when
            // headphones are unplugged.
            setHandleAudioBecomingNoisy(true)
            setMediaSource(
                ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(reelUrl))
            )
            // Starts buffering right away so the video is ready once playWhenReady is set on the
            // current page.
            prepare()
        }
    }

    val wasAppInBackground = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flag, so each change builds a new observer that captures the fresh value.
    DisposableEffect(lifecycleOwner, wasAppInBackground.value) {
        val lifecycleObserver = getExoPlayerLifecycleObserver(
            exoPlayer = exoPlayer,
            wasAppInBackground = wasAppInBackground.value,
            setWasAppInBackground = { wasAppInBackground.value = it }
        )
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return exoPlayer
}

/**
 * The observer holds a snapshot of wasAppInBackground. Example: ON_PAUSE sets volume to 0 and the
 * flag to true, the effect rebuilds the observer with true, and ON_RESUME then restores volume to
 * 1 and sets the flag back to false.
 */
fun getExoPlayerLifecycleObserver(
    exoPlayer: ExoPlayer,
    wasAppInBackground: Boolean,
    setWasAppInBackground: (Boolean) -> Unit
): LifecycleEventObserver {
    return LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                exoPlayer.volume = 0f
                setWasAppInBackground.invoke(true)
            }
            Lifecycle.Event.ON_STOP -> {
                exoPlayer.volume = 0f
                setWasAppInBackground.invoke(true)
            }
            Lifecycle.Event.ON_RESUME -> {
                if (wasAppInBackground) exoPlayer.volume = 1f
                setWasAppInBackground.invoke(false)
            }
            Lifecycle.Event.ON_DESTROY -> {
                exoPlayer.release()
            }
            else -> {}
        }
    }
}

@Composable
fun rememberPlayerView(
    exoPlayer: ExoPlayer
): PlayerView {
    val context = LocalContext.current
    val videoMode =
        if (Utils.isTablet(context)) AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        else AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    // Inflated once per composition slot, so videoMode is applied only on first creation: fixed
    // height on tablets, zoom elsewhere.
    val playerView = remember {
        (LayoutInflater.from(context).inflate(
            R.layout.player_layout,
            null,
            false
        ) as PlayerView).apply {
            // Fills the area behind the video with the reel background colour until frames appear.
            setShutterBackgroundColor(backgroundReel.toArgb())
            resizeMode = videoMode
            player = exoPlayer
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    DisposableEffect(Unit) {
        // Detaches the player when this view leaves composition.
        onDispose { playerView.player = null }
    }
    return playerView
}

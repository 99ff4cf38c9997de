/*
 * Streams a tutorial video from a remote storage base inside Compose by hosting an inflated
 * Android layout with a Media3 PlayerView. CloseInterstitialTutorialPlayer builds the URL with
 * getVideoLink, takes a remembered and prepared ExoPlayer from rememberExoPlayerWithLifecycle, and
 * lets player wire the layout's custom buttons to it. A lifecycle observer mutes the player when
 * the host pauses or stops and restores sound on resume, with a Compose state flag carrying that
 * status between observer instances. The player is released when the composable leaves
 * composition.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * The %s takes the language code, so storage plus this path with "de" ends in
 * "how-to-close-interstitial-tutorial-de.mp4".
 */
const val VIDEO_TUTORIAL_PATH = "/android/interstitial/how-to-close-interstitial-tutorial-%s.mp4"

@Composable
fun CloseInterstitialTutorialPlayer(storage: String, onPlay: () -> Unit) {
    // The player is remembered without keys, so the URL is read only on first composition and a
    // later storage change is ignored.
    val player = rememberExoPlayerWithLifecycle(getVideoLink(storage))
    AndroidView(
        factory = { context ->
            player(context, player, onPlay)
        }
    )
    // With a Unit key, this runs only when the composable leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }
}

@Composable
fun rememberExoPlayerWithLifecycle(videoUrl: String): ExoPlayer {
    val context = LocalContext.current
    // prepare starts buffering, but playback waits for the play button because playWhenReady is
    // left at its default.
    val player = remember {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                val mediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoUrl))
                setMediaSource(mediaSource)
                prepare()
            }
    }

    // The flag is also a key of the effect below, so each change removes the old observer and
    // registers a new one that captures the new value.
    val wasAppInBackground = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(
        lifecycleOwner,
        wasAppInBackground.value
    ) {
        val observer = getExoPlayerLifecycleObserver(
            player,
            wasAppInBackground.value,
            setWasAppInBackground = { wasAppInBackground.value = it }
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    return player
}

/**
 * wasAppInBackground is a fixed snapshot, so it stays correct only because the caller swaps in a
 * new observer whenever the flag changes.
 */
fun getExoPlayerLifecycleObserver(
    exoPlayer: ExoPlayer,
    wasAppInBackground: Boolean,
    setWasAppInBackground: (Boolean) -> Unit
): LifecycleEventObserver =
    LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Example: ON_PAUSE sets volume 0 and the flag true, the effect re-registers, and
                // this new observer sees true and restores volume 1 on resume.
                if (wasAppInBackground) {
                    exoPlayer.volume = 1f
                }
                setWasAppInBackground(false)
            }

            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_PAUSE -> {
                // The player is muted rather than paused, so the video keeps running silently in
                // the background.
                exoPlayer.volume = .0f
                setWasAppInBackground(true)
            }

            Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
            else -> Unit
        }
    }

fun getVideoLink(storage: String): String {
    var lang = TranslatesUtil.getAppLang()
    // languages without their own tutorial video fall back to English
    if (lang in listOf("ar", "id", "ko", "pl", "th", "ua")) {
        lang = "en"
    }
    return storage + String.format(VIDEO_TUTORIAL_PATH, lang)
}

fun player(context: Context, exoPlayer: ExoPlayer, onPlay: () -> Unit): View {
    // Inflating with a null root skips the root's layout params, and the returned view becomes the
    // AndroidView content.
    val view = LayoutInflater.from(context)
        .inflate(R.layout.close_interstitial_tutorial_player, null)

    val exoPlayerView = view.findViewById<PlayerView>(R.id.close_interstitial_tutorial_player)!!
    // The play button and loader may be absent, so they use safe calls, while the pause button and
    // player view are required and throw if missing.
    val playButton = view.findViewById<ImageButton>(R.id.exo_play)
    val pauseButton = view.findViewById<ImageButton>(R.id.exo_pause)!!
    val progressBar = view.findViewById<ProgressBar>(R.id.exo_loader)

    playButton?.setOnClickListener {
        exoPlayer.play()
        playButton.visibility = View.GONE
        pauseButton?.visibility = View.VISIBLE
        onPlay()
        // hide the controller shortly after playback starts
        Handler(Looper.getMainLooper()).postDelayed(
            { exoPlayerView.hideController() },
            1000L
        )
    }

    pauseButton.setOnClickListener {
        exoPlayer.pause()
        playButton?.visibility = View.VISIBLE
        pauseButton.visibility = View.GONE
    }

    exoPlayerView.player = exoPlayer
    exoPlayerView.useController = true
    exoPlayerView.controllerAutoShow = true

    exoPlayer.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // This swap happens only while the loader is still visible, so later READY
                    // states after seeks or pauses leave the buttons alone.
                    if (progressBar?.visibility == View.VISIBLE) {
                        progressBar.visibility = View.GONE
                        playButton?.visibility = View.VISIBLE
                    }
                }

                Player.STATE_ENDED -> {
                    // Rewinding and pausing at the end lets the play button replay from the start.
                    exoPlayer.seekTo(0)
                    exoPlayer.pause()
                    playButton?.visibility = View.VISIBLE
                    pauseButton.visibility = View.GONE
                    exoPlayerView.showController()
                }

                else -> Unit
            }
        }
    })
    return view
}

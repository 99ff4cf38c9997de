/*
 * Builds the app's Compose theme. AppTheme picks a color scheme, sets the status bar, then nests
 * three providers that place colors, dimensions and typography in static composition locals before
 * MaterialTheme draws the content. The Theme object reads those locals back, so its getters return
 * the provided sets only under AppTheme and otherwise fall back to the light scheme and medium
 * sets. Dimension and typography sets are chosen from screen height and a tablet flag.
 */
package com.norbeza.group.android.reels.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import android.content.res.Configuration
import androidx.core.view.ViewCompat
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil

private val LightColorScheme = lightColorScheme(
    primary = orange,
    secondary = PurpleGrey40,
    onSecondary = white,
    tertiary = Pink40,
    background = white,
    surface = Pink40,
)

/**
 * Without dynamic color, dark mode reuses the light palette, so darkTheme then changes only the
 * status-bar appearance flag.
 */
private val DarkColorScheme = LightColorScheme

private val LocalAppColors = staticCompositionLocalOf { LightColorScheme }

private val localAppDimensions = staticCompositionLocalOf { mediumDimensions }

private val localAppTypography = staticCompositionLocalOf { mediumTypography }

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Branch order matters: dynamic color wins on API 31 (S) and up. For example, dynamicColor
    // true on API 30 with darkTheme true falls through to DarkColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // Edit-mode (preview) views are skipped, and the cast assumes the view's context is an
    // Activity.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the window follows recompositions.
        SideEffect {
            (view.context as Activity).window.statusBarColor = orange.toArgb()
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars =
                darkTheme
        }
    }

    ProvideAppColors(colorScheme) {
        ProvideDimens {
            ProvideTypography {
                MaterialTheme(
                    colorScheme = colorScheme,
                    content = content
                )
            }
        }

    }
}

@Composable
fun ProvideAppColors(
    colors: ColorScheme,
    content: @Composable () -> Unit
) {

    // remember has no key, so the first scheme is kept even if a later call passes different
    // colors.
    val colorSet = remember { colors }

    CompositionLocalProvider(
        LocalAppColors provides colorSet,
        content = content
    )
}

@Composable
fun ProvideDimens(
    configuration: Configuration = LocalConfiguration.current,
    content: @Composable () -> Unit
) {
    // Screens up to 600dp high get the small set, tablets the large one
    val dimensionSet = remember {
        // Height is checked before the tablet flag: a 540dp-high tablet gets small, an 800dp phone
        // medium, an 800dp tablet large. The keyless remember keeps the first choice.
        when {
            configuration.screenHeightDp <= 600 -> smallDimensions
            !ConfigUtil.isTablet -> mediumDimensions
            else -> largeDimensions
        }
    }

    CompositionLocalProvider(
        localAppDimensions provides dimensionSet,
        content = content,
    )
}

@Composable
fun ProvideTypography(
    configuration: Configuration = LocalConfiguration.current,
    content: @Composable () -> Unit
) {
    // Screens up to 600dp high get the small set, tablets the large one
    val typographySet = remember {
        // Same order and keyless remember as the dimension choice, so both sets always come from
        // the same tier.
        when {
            configuration.screenHeightDp <= 600 -> smallTypography
            !ConfigUtil.isTablet -> mediumTypography
            else -> largeTypography
        }
    }

    CompositionLocalProvider(
        localAppTypography provides typographySet,
        content = content,
    )
}

/**
 * الوصول السريع إلى نظام التصميم
 */
object Theme {
    /**
     * Outside the providers these getters return the staticCompositionLocalOf defaults.
     */
    val colors: ColorScheme
        @Composable
        get() = LocalAppColors.current

    val dimens: Dimensions
        @Composable
        get() = localAppDimensions.current

    val typography: Typography
        @Composable
        get() = localAppTypography.current
}

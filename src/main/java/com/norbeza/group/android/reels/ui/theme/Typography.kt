/*
 * Holds one immutable TextStyle per named text role on the reels screens and dialogs.
 */
package com.norbeza.group.android.reels.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every role is a required constructor argument with no default, so adding a field means updating
 * each place that builds this class.
 */
class Typography(
    val labelTitleSelected: TextStyle,
    val labelTitleUnselected: TextStyle,
    val tutorialTitle: TextStyle,
    val labelSendTitle: TextStyle,
    val progressDialogTitle: TextStyle,
    val progressDialogPercentText: TextStyle,
    val progressShareDialogPercentText: TextStyle,
    val progressShareDialogInfo: TextStyle,
    val progressShareDialogMakingMagic: TextStyle,
    val choseOtherTitle: TextStyle,
    val socialMediaTitle: TextStyle,
    val noInternetTitle: TextStyle,
    val noInternetDesc: TextStyle,
    val errorPageTitle: TextStyle,
    val errorPageSubtitle: TextStyle,
    val errorPageActionButton: TextStyle,
    val refreshBtn: TextStyle
)

package com.alnenor.pozdravleniya.feature.imageeditor;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the editor's own dialogs (the text editor); they build their window themselves.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}

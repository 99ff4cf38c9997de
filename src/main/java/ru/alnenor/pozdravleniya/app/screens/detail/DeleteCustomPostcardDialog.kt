/*
 * Builds and shows a centered, cancelable confirmation dialog for deleting one of the user's own
 * postcards. showDialog inflates the layout and stores its views in the nullable fields, and only
 * after that does it attach the button listeners and the translated texts, since those helpers
 * read the fields. Delete dismisses the dialog and asks the repository to delete the postcard,
 * passing a callback that clears the postcard's flag and pops the fragment back stack. Stay only
 * dismisses.
 */
package ru.alnenor.pozdravleniya.app.screens.detail

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import ru.alnenor.pozdravleniya.R
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class DeleteCustomPostcardDialog(
    private val context: Context,
    private val myPostcardRepository: MyPostcardRepository,
    private val postcard: Postcard,
    private val manager: FragmentManager
) {
    /**
     * These view fields and the dialog stay null until showDialog assigns them, so the helper
     * methods must not run before it.
     */
    private var deleteButton: TextView? = null
    private var exitButton: TextView? = null
    private var title: TextView? = null
    private var text: TextView? = null
    private var dialog: Dialog? = null

    /**
     * Each text is looked up by translation key at show time, so it follows the current app
     * language rather than any text in the layout.
     */
    private fun setTranslates() {
        StringUtil.setText(
            TranslatesUtil.translate("dialog_delete_custom_postcard_title", context),
            title
        )
        StringUtil.setText(
            TranslatesUtil.translate("dialog_delete_custom_postcard_text", context),
            text
        )
        StringUtil.setText(
            TranslatesUtil.translate("dialog_delete_custom_postcard_stay", context),
            exitButton
        )
        StringUtil.setText(
            TranslatesUtil.translate("dialog_delete_custom_postcard_delete", context),
            deleteButton
        )
    }

    private fun setupDeleteButton(postcard: Postcard) {
        // The !! throws a NullPointerException if this runs before showDialog has found the
        // button.
        deleteButton!!.setOnClickListener {
            dialog?.let { dialog ->
                dialog.dismiss()
                // The dialog is dismissed before the delete is requested, so it closes whatever
                // the repository then does with the callback.
                myPostcardRepository.deleteMyPostcard(context, postcard) {
                    postcard.setMyPostcard(false)
                    // Popping the back stack leaves the current screen once the callback marks the
                    // postcard as no longer the user's own.
                    manager.popBackStack()
                }
            }
        }

    }

    private fun setupStayButton() {
        exitButton!!.setOnClickListener {
            dialog?.let { dialog -> dialog.dismiss() }
        }
    }

    fun showDialog() {
        // Each call creates a new Dialog and overwrites the view fields, so the listeners always
        // act on the most recent dialog.
        this.dialog = Dialog(this.context)
        val dialog = dialog!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.delete_custom_sticker_dialog, null, false)
        val window = dialog.window
        deleteButton = view.findViewById(R.id.delete_button)
        exitButton = view.findViewById(R.id.exit_button)
        title = view.findViewById(R.id.title)
        text = view.findViewById(R.id.text)
        dialog.setContentView(view)
        // The window size is set after setContentView, making the dialog wrap its content instead
        // of using the default dialog width.
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawableResource(R.color.transparent)
        window.setGravity(Gravity.CENTER)
        dialog.show()
        // Listeners and texts are attached after show; they go on the same view objects that were
        // set as content, so they still take effect.
        setupStayButton()
        setupDeleteButton(this.postcard)
        setTranslates()
    }
}

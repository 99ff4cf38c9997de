/*
 * Looks up the upload screen's views in an inflated layout, stores them in the fragment's fields,
 * and clears those fields again on unbind. The constructor first lets the base binding do its own
 * lookups and then fills each field from a required view id. unbind nulls the same fields and ends
 * by calling the base unbind. When a field is added or removed, both methods have to change
 * together.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class UploadFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Holds the fragment from construction until unbind. unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private UploadFragment target;

    public UploadFragment_ViewBinding(UploadFragment target, View source) {
        // The base binding runs first, so any fields it binds are in place before this class binds
        // its own.
        super(target, source);

        this.target = target;

        // Every lookup is required: if the id is missing from source, Utils throws and the
        // description string names the field. The typed variants also cast the view to the given
        // class; fragmentLayout is kept as a plain View with no cast.
        target.fragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
        target.msgWarning = Utils.findRequiredViewAsType(source, R.id.message_warning, "field 'msgWarning'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'back'", ConstraintLayout.class);
        target.conEditName = Utils.findRequiredViewAsType(source, R.id.contraint_edit_nume, "field 'conEditName'", ConstraintLayout.class);
        target.wrongPostcardsSize = Utils.findRequiredViewAsType(source, R.id.text_empty_postcards, "field 'wrongPostcardsSize'", TextView.class);
        target.conEditEmail = Utils.findRequiredViewAsType(source, R.id.contraint_edit_email, "field 'conEditEmail'", ConstraintLayout.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_author_postcards, "field 'recyclerView'", RecyclerView.class);
        target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'txtName'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'txtEmail'", TextView.class);
        target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TextView.class);
        target.txtWrongName = Utils.findRequiredViewAsType(source, R.id.text_wrong_name, "field 'txtWrongName'", TextView.class);
        target.txtWrongEmail = Utils.findRequiredViewAsType(source, R.id.text_wrong_email, "field 'txtWrongEmail'", TextView.class);
        target.txtPostcards = Utils.findRequiredViewAsType(source, R.id.text_postcards, "field 'txtPostcards'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadFragment target = this.target;
        // Guards against unbinding twice: the first call nulls target, so any later call reaches
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the fragment's references to the views, so its fields no longer point into the
        // layout that was bound.
        target.fragmentLayout = null;
        target.msgWarning = null;
        target.back = null;
        target.conEditName = null;
        target.wrongPostcardsSize = null;
        target.conEditEmail = null;
        target.editName = null;
        target.editEmail = null;
        target.recyclerView = null;
        target.btnUpload = null;
        target.headerTitle = null;
        target.txtName = null;
        target.txtEmail = null;
        target.terms = null;
        target.txtWrongName = null;
        target.txtWrongEmail = null;
        target.txtPostcards = null;
        // The base unbind runs last, the reverse of the constructor, where super ran first.
        super.unbind();
    }
}

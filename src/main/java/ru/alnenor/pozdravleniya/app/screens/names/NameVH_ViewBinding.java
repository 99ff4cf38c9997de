/*
 * Attaches a name section holder to its title text and a FlexboxLayout container, and unbind
 * releases both.
 */
package ru.alnenor.pozdravleniya.app.screens.names;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import ru.alnenor.pozdravleniya.R;

public class NameVH_ViewBinding implements Unbinder {
  private NameVH target;

  public NameVH_ViewBinding(NameVH target, View source) {
    this.target = target;

    // Both views must exist under source with these types, or the constructor throws.
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.sectionContainer = Utils.findRequiredViewAsType(source, R.id.section_container, "field 'sectionContainer'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    NameVH target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionContainer = null;
  }
}

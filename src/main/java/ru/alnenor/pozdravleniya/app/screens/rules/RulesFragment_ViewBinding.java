/*
 * Extends BaseFragment_ViewBinding with three views of RulesFragment: the parent constructor runs
 * first on the same source, then this class binds its own fields, and unbind clears its own fields
 * before handing over to the parent's unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.rules;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class RulesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RulesFragment target;

  public RulesFragment_ViewBinding(RulesFragment target, View source) {
    super(target, source);

    this.target = target;

    // Plain lookup with no cast, so any view type under iv_rules_back is accepted; only a missing
    // id throws.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_rules_back, "field 'ivBack'");
    target.textViewRules = Utils.findRequiredViewAsType(source, R.id.text_view_rules, "field 'textViewRules'", WebView.class);
    target.headertext = Utils.findRequiredViewAsType(source, R.id.rules_header, "field 'headertext'", TextView.class);
  }

  @Override
  public void unbind() {
    RulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textViewRules = null;
    target.headertext = null;

    super.unbind();
  }
}

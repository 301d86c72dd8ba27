package com.ixtevio.giftwallet.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevio.giftwallet.R;

import unnamed.ViewBindingUtils;

public class CheckBalanceActivity_ViewBinding implements Unbinder {
  public CheckBalanceActivity target;

  public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target, View source) {
    this.target = target;

    target.txtCoins = ViewBindingUtils.findRequiredViewAsType(source, R.id.txtCoins, "field 'txtCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoins = null;
  }
}

/*
 * Binds txtCoins in CheckBalanceActivity to the view with id txtCoins, and clears that field again
 * on unbind.
 */
package com.ixtevio.giftwallet.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevio.giftwallet.R;

public class CheckBalanceActivity_ViewBinding implements Unbinder {
  public CheckBalanceActivity target;

  public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target, View source) {
    this.target = target;

    target.txtCoins = Utils.findRequiredViewAsType(source, R.id.txtCoins, "field 'txtCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckBalanceActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoins = null;
  }
}

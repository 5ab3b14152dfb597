/*
 * Binding class for GridViewAdapter$ViewHolder that looks up the tv_iconname TextView from the
 * tianshui R class when it is constructed.
 */
package com.sysavex.tianshui.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class GridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GridViewAdapter$ViewHolder_ViewBinding(final GridViewAdapter$ViewHolder viewHolder, View view) {
        // The lookup throws with the text "field 'tv_iconname'" if the id is absent or the view is
        // not a TextView.
        TextView iconNameView = Utils.findRequiredViewAsType(view, R.id.tv_iconname, "field 'tv_iconname'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}

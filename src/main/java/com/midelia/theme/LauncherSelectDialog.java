package com.midelia.theme;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.midelia.bean.CheckLauncherBean.DataBean.ResultBean.CheckApplyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed launchers by name; a tap hands the chosen one to onSelectListener.
 */
final class LauncherSelectDialog extends Dialog {
    OnSelectListener onSelectListener;

    interface OnSelectListener {
        void onSelect(CheckApplyBean launcher);
    }

    /**
     * The launchers list is kept as given, not copied. The names are read only once, here.
     */
    LauncherSelectDialog(Context context, final List<CheckApplyBean> launchers) {
        super(context);
        List<String> names = new ArrayList<>();
        // Names are added in list order, so a tapped row's position is also the launcher's index
        // in launchers.
        for (CheckApplyBean launcher : launchers) {
            names.add(launcher.getAppName());
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onSelectListener is read at tap time. It must be set before the dialog is shown,
                // or a tap throws a NullPointerException.
                onSelectListener.onSelect(launchers.get(position));
            }
        });
        setContentView(list);
    }
}

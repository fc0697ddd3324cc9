package com.weltevex.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.helper.ShareHelper;
import com.weltevex.ui.more.AboutUI;
import com.weltevex.ui.more.CenterUI;
import com.weltevex.ui.more.FeedbackUI;

/** 侧边菜单：个人中心、意见反馈、检查更新、分享、关于 */
public class MenuFragment extends Fragment implements AdapterView.OnItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        final TypedArray icons = getResources().obtainTypedArray(R.array.sliding_menu_icons);
        list.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.sliding_item, R.id.title,
                getResources().getStringArray(R.array.sliding_menu)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(icons.getDrawable(position));
                return row;
            }
        });
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(), CenterUI.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), FeedbackUI.class));
                break;
            case 2:
                com.umeng.a.c.setUpdateListener(new UpdateCheckListener(this, getActivity()));
                com.umeng.a.c.update(getActivity());
                break;
            case 3:
                ShareHelper helper = new ShareHelper(getActivity());
                new MenuShareDialog(this, getActivity(), helper.isWxApiSupported(), helper,
                        BitmapFactory.decodeResource(getResources(), R.drawable.qrcode)).show();
                break;
            default:
                startActivity(new Intent(getActivity(), AboutUI.class));
                break;
        }
    }
}

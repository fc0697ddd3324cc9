/*
 * Lets the user pick a type of nearby place and opens NearByUI for it. onCreateView fills each
 * category row from a string array, shows extra reserved cells when the array is long, and binds
 * every label and the four fixed buttons to this fragment. onClick maps each fixed button to a set
 * keyword or, for a label, takes its text. It then copies the lon and lat extras from the host
 * activity's intent and starts NearByUI with the keyword as searchType. onAttach stores the host
 * activity that onClick uses.
 */
package com.weltevex.ui.hospital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevex.R;

public class NearbySelectorFrag extends Fragment implements View.OnClickListener {
    Activity hostActivity;

    /**
     * Labels are found by the tags tv1, tv2 and so on, so the row layout needs one tagged TextView
     * for each array item, or findViewWithTag returns null and setText throws. For example, a
     * 5-item array shows Reserved_sep01 and Reserved01 (more than 3 items), hides the second
     * reserved pair (which needs more than 6), and binds tv1 to tv5.
     */
    private void bindCategoryRow(final View root, final int categoryId,
            final int arrayId, final int backgroundId) {
        final View row = root.findViewById(categoryId);
        String[] types = getResources().getStringArray(arrayId);
        if (3 < types.length) {
            row.findViewWithTag("Reserved_sep01").setVisibility(View.VISIBLE);
            row.findViewWithTag("Reserved01").setVisibility(View.VISIBLE);
        }
        if (types.length > 6) {
            row.findViewWithTag("Reserved_sep").setVisibility(View.VISIBLE);
            row.findViewWithTag("Reserved").setVisibility(View.VISIBLE);
        }

        StringBuilder temp = new StringBuilder();
        for (int i = 0, length = types.length; i < length; ++i) {
            temp.append("tv").append((i + 1));
            TextView tv = (TextView) row.findViewWithTag(temp.toString());
            tv.setText(types[i]);
            tv.setOnClickListener(this);
            // Clears the builder so the next tag does not become "tv1tv2".
            temp.delete(0, temp.length());
        }

        ((ImageView) row.findViewById(R.id.imageView1))
                .setImageResource(backgroundId);
    }

    @Override
    public void onAttach(Activity activity) {
        // Stored before the super call; onClick later uses it to build the intent and read the
        // host's extras.
        hostActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        String type;
        switch (v.getId()) {
        case R.id.btJRJGodown:
            type = "金融";
            break;
        case R.id.btZheng:
            type = "住宿";
            break;
        case R.id.btYinshi:
            type = "餐厅";
            break;
        case R.id.btJiaotong:
            type = "交通";
            break;
        default:
            // Only the four fixed buttons and the category labels are registered, and the buttons
            // are handled above, so any view reaching here is a TextView label.
            type = ((TextView) v).getText().toString();
            break;
        }
        Intent i = new Intent(hostActivity, NearByUI.class);
        // Only extras that are present are copied, so NearByUI keeps its own default coordinates
        // when the host intent has none.
        final Intent intent = hostActivity.getIntent();
        if (intent != null) {
            if (intent.getStringExtra("lon") != null) {
                i.putExtra("lon", intent.getStringExtra("lon"));
            }
            if (intent.getStringExtra("lat") != null) {
                i.putExtra("lat", intent.getStringExtra("lat"));
            }
        }
        i.putExtra("searchType", type);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.nearbyselector, container,
                false);
        bindCategoryRow(root, R.id.btry, R.array.jiudian, R.drawable.dianhua);
        bindCategoryRow(root, R.id.btyy, R.array.yiyuan, R.drawable.syyy);
        bindCategoryRow(root, R.id.btyinhang, R.array.yinhang, R.drawable.txl);
        bindCategoryRow(root, R.id.btregister, R.array.register, R.drawable.czk);
        bindCategoryRow(root, R.id.btjk, R.array.jiankang, R.drawable.jkjc);
        bindCategoryRow(root, R.id.btIn, R.array.shangye, R.drawable.isr);
        bindCategoryRow(root, R.id.btJR, R.array.jinrong, R.drawable.dph);

        root.findViewById(R.id.btJRJGodown).setOnClickListener(this);
        root.findViewById(R.id.btZheng).setOnClickListener(this);
        root.findViewById(R.id.btYinshi).setOnClickListener(this);
        root.findViewById(R.id.btJiaotong).setOnClickListener(this);

        return root;
    }

}

package com.baidu.navisdk.util.jar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu Navi SDK JarUtils: the SDK's own resources, looked up by the numbers its
 * code was built with (they are not the app's ids).
 */
public class JarUtils {
    private static final Map<Integer, String> STRINGS = new HashMap<Integer, String>();
    private static final Map<Integer, Integer> COLORS = new HashMap<Integer, Integer>();
    private static Resources resources;

    static {
        STRINGS.put(2131230786, "选择此点");
        STRINGS.put(2131230787, "设为途经点");
        STRINGS.put(2131230788, "设为终点");
        COLORS.put(2130837512, 0xFFF5F5F5); // 日间背景
        COLORS.put(2130837511, 0xFF2B3035); // 夜间背景
        COLORS.put(2130837524, 0xFF333333); // 日间返回箭头
        COLORS.put(2130837525, 0xFFB2BDC1); // 夜间返回箭头
    }

    /** 2130903053: 选点标题栏（返回、标题、确定） */
    public static View inflate(Activity activity, int layoutId, ViewGroup root) {
        // Builds only the pick-point title bar, in code. Any other layout id throws
        // NotFoundException, whereas the SDK's JarUtils inflates its packaged layouts.
        if (layoutId != 2130903053) {
            throw new Resources.NotFoundException("navi layout " + layoutId);
        }
        resources(activity);
        RelativeLayout top = new RelativeLayout(activity);
        top.setId(R.id.nsdk_id_pick_point_top_layout);
        ImageButton back = new ImageButton(activity);
        back.setId(R.id.nsdk_id_pick_point_backBtn);
        back.setContentDescription("返回");
        top.addView(back, rule(RelativeLayout.ALIGN_PARENT_LEFT));
        TextView title = new TextView(activity);
        title.setId(R.id.nsdk_id_pick_point_title_textview);
        title.setText("点击地图选点");
        top.addView(title, rule(RelativeLayout.CENTER_IN_PARENT));
        ImageButton confirm = new ImageButton(activity);
        confirm.setId(R.id.nsdk_id_pick_point_confirmBtn);
        confirm.setContentDescription("确定");
        top.addView(confirm, rule(RelativeLayout.ALIGN_PARENT_RIGHT));
        if (root != null) {
            root.addView(top);
        }
        return top;
    }

    private static RelativeLayout.LayoutParams rule(int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(verb);
        return params;
    }

    public static Resources getResources() {
        return resources;
    }

    private static void resources(Activity activity) {
        Resources app = activity.getResources();
        resources = new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public String getString(int id) {
                return STRINGS.containsKey(id) ? STRINGS.get(id) : super.getString(id);
            }

            @Override
            public Drawable getDrawable(int id) {
                return COLORS.containsKey(id) ? new ColorDrawable(COLORS.get(id)) : super.getDrawable(id);
            }
        };
    }
}

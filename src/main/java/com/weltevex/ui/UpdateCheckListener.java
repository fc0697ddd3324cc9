/*
 * Receives a status code and an info object from the update library's callback and reacts to each
 * status. Status 0 passes the context and info to com.umeng.a.c.a, and 1, 2 and 3 show toasts on
 * the fragment's activity.
 */
package com.weltevex.ui;

import android.content.Context;
import android.widget.Toast;

import com.weltevex.helper.AppVersionUtil;

final class UpdateCheckListener implements com.umeng.a.e {
    private final Context context;
    final MenuFragment menuFragment;

    UpdateCheckListener(MenuFragment menuFragment, Context context) {
        super();
        this.menuFragment = menuFragment;
        this.context = context;
    }

    @Override
    public final void a(int updateStatus, com.umeng.a.f updateInfo) {
        // A status outside 0 to 3 matches no case and gets no reaction.
        switch (updateStatus) {
            case 0: { // update available
                com.umeng.a.c.a(context, updateInfo);
                break;
            }
            case 1: { // no update available
                // The up-to-date message embeds the current version name read through
                // AppVersionUtil.
                Toast.makeText(menuFragment.getActivity(),
                        "当前版本" + AppVersionUtil.getVersionName(menuFragment.getActivity()) + "已是最新版本",
                        Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: { // wifi required
                Toast.makeText(menuFragment.getActivity(),
                        "没有wifi连接， 只在wifi下更新",
                        Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: { // timeout
                Toast.makeText(menuFragment.getActivity(),
                        "升级检查访问超时",
                        Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}

/*
 * Three-choice share dialog opened from MenuFragment. The first two choices send the same
 * promotional text, QR-code bitmap and page link through ShareHelper.shareWebpageToWx, differing
 * only in the final boolean. The third sends the text alone through shareTextToWeibo.
 */
package com.weltevex.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.weltevex.helper.ShareHelper;
import com.weltevex.widgets.ActionDialog;

final class MenuShareDialog extends ActionDialog {
    private final Bitmap qrCode;
    private final ShareHelper shareHelper;
    final MenuFragment menuFragment;

    MenuShareDialog(MenuFragment menuFragment, Context context, boolean showWxTimeline, ShareHelper helper, Bitmap qrCodeBitmap) {
        super(context, showWxTimeline);
        this.menuFragment = menuFragment;
        shareHelper = helper;
        qrCode = qrCodeBitmap;
    }

    @Override
    public final void onFirstClick() {
        // Each choice dismisses the dialog first, then hands off the share.
        dismiss();
        shareHelper.shareWebpageToWx("“健康助手”手机挂号，可优先就诊，不用排队，还可以随时随地取检查检验报告单，来院路线地图导航，疾病自我诊断，赶快来安装体验吧！",
                qrCode,
                "http://a.myapp.com/o/dom/detail/index.jsp?pkgname=com.weltevex.ui",
                false);
    }

    @Override
    public final void onSecondClick() {
        dismiss();
        // Passing true here, and false in the first choice, is the only difference between the two
        // web-page shares.
        shareHelper.shareWebpageToWx("“健康助手”手机挂号，可优先就诊，不用排队，还可以随时随地取检查检验报告单，来院路线地图导航，疾病自我诊断，赶快来安装体验吧！",
                qrCode,
                "http://a.myapp.com/o/dom/detail/index.jsp?pkgname=com.weltevex.ui",
                true);
    }

    @Override
    public final void onThirdClick() {
        dismiss();
        shareHelper.shareTextToWeibo("“健康助手”手机挂号，可优先就诊，不用排队，还可以随时随地取检查检验报告单，来院路线地图导航，疾病自我诊断，赶快来安装体验吧！");
    }
}

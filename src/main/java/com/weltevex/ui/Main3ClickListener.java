/*
 * Routes taps on the eight navigation items of a Main3UI to the screen each one opens, by
 * comparing the tapped view's id with each item's id in turn and starting the matching activity
 * with an explicit Intent. Only the second item depends on state, where the host's loggedIn flag
 * picks between the report input screen and the login screen.
 */
package com.weltevex.ui;

import android.content.Intent;
import android.view.View;

import com.weltevex.ui.hospital.HospitalInfoUI;
import com.weltevex.ui.hospitalchild.HospitalListUI;
import com.weltevex.ui.medical.SubjectUI;
import com.weltevex.ui.news.InformationCategoryUI;
import com.weltevex.ui.online.SubjectForExpertOnlineUI;
import com.weltevex.ui.report.InputUI;
import com.weltevex.ui.yourself.YourSelfUI;

final class Main3ClickListener implements android.view.View.OnClickListener {

    Main3ClickListener(Main3UI ui)
    {
        this.ui = ui;
    }

    public final void onClick(View view)
    {
        // Each branch returns after starting its activity, so at most one screen opens per tap,
        // and a view matching none of the ids does nothing.
        if(view.getId() == ui.navItemOne.getId())
        {
            ui.startActivity(new Intent(ui, com.weltevex.ui.register.MainUI.class));
            return;
        }
        if(view.getId() == ui.navItemTwo.getId())
        {
            // loggedIn is read at tap time, not at construction, so the choice follows the host's
            // current state.
            if(ui.loggedIn)
            {
                ui.startActivity(new Intent(ui, InputUI.class));
                return;
            } else
            {
                ui.startActivity(new Intent(ui, LoginUI.class));
                return;
            }
        }
        if(view.getId() == ui.navItemThree.getId())
        {
            ui.startActivity(new Intent(ui, SubjectForExpertOnlineUI.class));
            return;
        }
        if(view.getId() == ui.navItemFour.getId())
        {
            ui.startActivity(new Intent(ui, YourSelfUI.class));
            return;
        }
        if(view.getId() == ui.navItemFive.getId())
        {
            ui.startActivity(new Intent(ui, HospitalInfoUI.class));
            return;
        }
        if(view.getId() == ui.navItemSix.getId())
        {
            ui.startActivity(new Intent(ui, SubjectUI.class));
            return;
        }
        if(view.getId() == ui.navItemSeven.getId())
        {
            ui.startActivity(new Intent(ui, InformationCategoryUI.class));
            return;
        }
        if(view.getId() == ui.navItemEight.getId())
            ui.startActivity(new Intent(ui, HospitalListUI.class));
    }

    final Main3UI ui;
}

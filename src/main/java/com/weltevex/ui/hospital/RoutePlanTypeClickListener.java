/*
 * Click handler for the driving, transit and walking buttons: it highlights the tapped mode's
 * icon, resets the other two, and then asks the owner to search a route for that mode.
 */
package com.weltevex.ui.hospital;

import android.view.View;

import com.weltevex.R;

final class RoutePlanTypeClickListener implements View.OnClickListener {

	RoutePlanUI owner;
	
	RoutePlanTypeClickListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	public final void onClick(View source) {

					// Buttons are matched by view id; the tapped one gets its icon drawable and
					// the others their plain button drawables, all on the left edge, where 0 means
					// no drawable for top, right and bottom.
					if (source.getId() == owner.drivingButton.getId()) {

						owner.drivingButton
								.setCompoundDrawablesWithIntrinsicBounds(
										R.drawable.navi_route_driving_icon,
										0, 0, 0);
						owner.transitButton
								.setCompoundDrawablesWithIntrinsicBounds(
										R.drawable.navi_route_bus_normal_btn,
										0, 0, 0);
						owner.walkingButton
								.setCompoundDrawablesWithIntrinsicBounds(
										R.drawable.navi_route_walking_normal_btn,
										0, 0, 0);

					} else if (source.getId() == owner.transitButton.getId()) {
						
						owner.drivingButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navi_route_driving_btn,0, 0, 0);
						owner.transitButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navi_route_bus_icon,0, 0, 0);
						owner.walkingButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navi_route_walking_normal_btn,0, 0, 0);

					} else if (source.getId() == owner.walkingButton.getId()) {

						owner.drivingButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navi_route_driving_btn,0, 0, 0);
						owner.transitButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navi_route_bus_normal_btn,0, 0, 0);
						owner.walkingButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navi_route_walking_icon,0, 0, 0);
					}
					// Runs for any source view, even one that matches none of the three buttons.
					owner.searchRoute(source);
				}
}

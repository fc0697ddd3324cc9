package com.weltevex.ui.yourself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;

/**
 * Opens the symptoms of the tapped body part for the chosen sex, as a tap on the body map does.
 */
final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    final YourSelfUI owner;

    LocationItemClickListener(YourSelfUI activity) {
        owner = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // LocationAdapter tags the row's text view with the location id
        Intent intent = new Intent(owner, SymptomUI.class);
        // The key is spelled "Locationtid" because SymptomUI reads that exact name.
        intent.putExtra("Locationtid", view.findViewById(R.id.tv_title).getTag().toString());
        // isMale is read at tap time, so a sex changed in settings applies to the next tap.
        intent.putExtra("Sex", owner.isMale ? "1" : "2");
        owner.startActivity(intent);
    }
}

/*
 * Caches a row's title view so recycled body part rows skip findViewById.
 */
package com.weltevex.ui.yourself;

import android.widget.TextView;

final class LocationViewHolder
{

    TextView nameView;

    LocationViewHolder()
    {
    }
}

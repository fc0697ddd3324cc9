/*
 * Turns a tap on the zoomable body image into a numeric location id and, when the tap lands in a
 * known region, starts SymptomUI with that id. PhotoView reports the tap as fractions of the
 * image, so the rectangles hold whatever the zoom or pan. onPhotoTap scales the tap to percent and
 * tests it against hand-placed rectangles, one table for the owner's male image and another for
 * the other image. The owner's isFront flag, read at tap time, either picks between front and back
 * ids inside a box or, in the second table, decides whether a box is tested at all. Boxes are
 * tried in order and the first match wins; a tap outside all of them opens nothing.
 */
package com.weltevex.ui.yourself;

import android.content.Context;
import android.content.Intent;

// Maps a tap on the body image to a body location id and opens the symptom list for it.
final class BodyMapTapListener
    implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener
{

    /**
     * The activity whose isMale and isFront flags are read on every tap, and which also serves as
     * the Context that starts SymptomUI.
     */
    final YourSelfUI owner;

    private BodyMapTapListener(YourSelfUI activity)
    {
        owner = activity;
    }

    BodyMapTapListener(YourSelfUI activity, byte accessFlag)
    {
        this(activity);
    }

    @Override
    public final void onPhotoTap(android.view.View view, float x, float y)
    {
        // tap position as percent of the image width and height
        float px = x * 100F;
        float py = y * 100F;
        // isMale selects the rectangle table, and with it the Sex extra: "1" in this branch, "2"
        // in the else branch.
        if (owner.isMale)
        {
            Context context = owner;
            boolean front = owner.isFront;
            // Zero means no region matched; every id assigned below is nonzero, so the check after
            // the chain uses zero to skip the launch.
            int locationId = 0;
            // Every bound is strict on both axes, so a tap exactly on an edge misses the box and
            // falls through to the next test.
            if (px > 43F && px < 53F && py > 6F && py < 8F)
            {
                locationId = 3;
            } else
            if (px > 50.6F && px < 52.7 && py > 9.24 && py < 9.78)
            {
                // In this table a box matches whatever the view, and isFront only chooses the id:
                // a back-view tap in any of these small boxes gets 3, the same id as the box
                // above.
                if (front)
                {
                    locationId = 7;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 44.2F && px < 46.7 && py > 9.24 && py < 9.78)
            {
                if (front)
                {
                    locationId = 7;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 47.1F && px < 50.4 && py > 10.4 && py < 11.53)
            {
                if (front)
                {
                    locationId = 8;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 46.79 && px < 50.72 && py > 12.79 && py < 13.6)
            {
                if (front)
                {
                    locationId = 16;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 43.84 && px < 53.67 && py > 15.31 && py < 16.84)
            {
                // Matched on either view with a single id, unlike the boxes just before and after
                // it.
                locationId = 9;
            } else
            if (px > 35.43 && px < 61.33 && py > 19.63 && py < 26.48)
            {
                if (front)
                {
                    locationId = 2;
                } else
                {
                    locationId = 5;
                }
            } else
            if (px > 38.22 && px < 59.35 && py > 30.09 && py < 40.99)
            {
                // Example: a tap at (0.48, 0.35) gives px 48, py 35. Every box above needs a py
                // below 26.48, so this box is the first match, and it yields 1 on the front view
                // and 13 on the back.
                if (front)
                {
                    locationId = 1;
                } else
                {
                    locationId = 13;
                }
            } else
            if (px > 45.26 && px < 53.78 && py > 47.47 && py < 50.0)
            {
                if (front)
                {
                    locationId = 12;
                } else
                {
                    locationId = 14;
                }
            } else
            if (px > 86.07 && px < 96.55 && py > 43.33 && py < 51.7)
            {
                // Several separate rectangles, here and in the grouped tests below, all map to 17
                // on either view.
                locationId = 17;
            } else
            if (px > 2.94 && px < 12.12 && py > 44.32 && py < 51.53)
            {
                locationId = 17;
            } else
            if ((px > 78.2 && px < 85.58 && py > 39.09 && py < 40.81)
                    | (px > 64.11 && px < 71.65 && py > 20.54 && py < 26.03)
                    | (px > 66.24 && px < 75.58 && py > 27.38 && py < 30.63)
                    | (px > 70.17 && px < 80.5 && py > 31.71 && py < 34.77)
                    | (px > 74.43 && px < 82.79 && py > 35.31 && py < 38.19))
            {
                locationId = 17;
            } else
            if ((px > 12.61 && px < 19.66 && py > 39.09 && py < 40.81)
                    | (px > 23.75 && px < 33.91 && py > 27.38 && py < 27.47)
                    | (px > 20.97 && px < 30.31 && py > 27.47 && py < 31.71)
                    | (px > 17.2 && px < 25.56 && py > 31.71 && py < 35.4)
                    | (px > 14.74 && px < 22.61 && py > 38.1 && py < 38.73))
            {
                locationId = 17;
            } else
            if ((px > 28.96 && px < 34.7 && py > 76.84 && py < 85.22)
                    | (px > 35.03 && px < 47.48 && py > 48.64 && py < 54.77)
                    | (px > 33.39 && px < 45.02 && py > 54.59 && py < 60.09)
                    | (px > 33.22 && px < 43.06 && py > 60.09 && py < 63.42)
                    | (px > 33.06 && px < 39.61 && py > 63.87 && py < 68.64)
                    | (px > 30.11 && px < 38.8 && py > 69.27 && py < 73.69)
                    | (px > 29.46 && px < 38.14 && py > 73.78 && py < 76.3))
            {
                locationId = 17;
            } else
            if ((px > 64.19 && px < 69.93 && py > 82.25 && py < 86.12)
                    | (px > 53.38 && px < 65.01 && py > 48.91 && py < 54.14)
                    | (px > 53.54 && px < 66.16 && py > 54.95 && py < 59.09)
                    | (px > 56.16 && px < 66.0 && py > 59.9 && py < 63.24)
                    | (px > 58.46 && px < 66.98 && py > 64.59 && py < 67.56)
                    | (px > 60.59 && px < 69.93 && py > 68.82 && py < 72.52)
                    | (px > 61.08 && px < 69.93 && py > 73.42 && py < 76.75)
                    | (px > 62.56 && px < 69.93 && py > 77.83 && py < 80.99))
            {
                locationId = 17;
            }
            // Only a matched region launches anything; an unmatched tap is dropped without
            // feedback.
            if (locationId != 0)
            {
                Intent intent = new Intent(context, SymptomUI.class);
                // The id travels as a String under this exact key, so the receiving screen has to
                // read it with the same key and as a String.
                intent.putExtra("Locationtid", String.valueOf(locationId));
                intent.putExtra("Sex", "1");
                context.startActivity(intent);
            }
        } else
        {
            // The boxes in this table have their own coordinates and add id 15. Several of them
            // also put the view into the test itself, so a box can be skipped entirely for one
            // view.
            Context context = owner;
            boolean front = owner.isFront;
            int locationId = 0;
            if (px > 43.11787 && py > 5.5855856 && px < 54.260212 && py < 8.018019)
            {
                // The top box matches on both views and always yields 3.
                locationId = 3;
            } else
            if (px > 50.32762 && py > 9.27928 && px < 54.09635 && py < 10.36036)
            {
                if (front)
                {
                    locationId = 7;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 43.937157 && py > 9.3693695 && px < 47.542034 && py < 10.36036)
            {
                if (front)
                {
                    locationId = 7;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 48.03361 && py > 10.36036 && px < 50.655334 && py < 11.8918915)
            {
                if (front)
                {
                    locationId = 8;
                } else
                {
                    locationId = 3;
                }
            } else
            if ((px > 50.983055 && py > 10.900901 && px < 53.768642 && py < 13.243243)
                    | (px > 43.445587 && py > 10.720721 && px < 46.8866 && py < 12.702702))
            {
                if (front)
                {
                    locationId = 15;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 46.942757 && py > 12.960098 && px < 51.0392 && py < 13.770911)
            {
                if (front)
                {
                    locationId = 16;
                } else
                {
                    locationId = 3;
                }
            } else
            if (px > 45.631893 && py > 15.212353 && px < 54.152508 && py < 17.644785)
            {
                // Matched on either view with one id, like the box at the same place in the male
                // chain.
                locationId = 9;
            } else
            if (front && px > 36.29199 && py > 19.356497 && px < 61.362255 && py < 29.987127)
            {
                // A front-only box: the view is part of its test, so a back-view tap goes on to
                // the later boxes.
                if (front)
                {
                    locationId = 2;
                }
            } else
            if (!front && ((px > 37.738575 && py > 29.665379 && px < 59.69554 && py < 34.530243)
                    | (px > 35.772278 && py > 19.39511 && px < 62.15341 && py < 28.94466)))
            {
                // This box applies only to the back view. A front-view tap goes on to the later
                // boxes.
                if (!front)
                {
                    locationId = 5;
                }
            } else
            if (front && ((px > 39.405285 && py > 38.185326 && px < 56.118797 && py < 44.671814)
                    | (px > 39.07757 && py > 31.698837 && px < 59.068245 && py < 37.374516)))
            {
                // Example: a tap at (0.48, 0.32) gives px 48, py 32. On the front view it passes
                // the first front-only box on x but its py exceeds 29.99; it then skips the
                // back-only box and matches the second rectangle here, giving 1. On the back view
                // the front-only box is skipped and the back-only box above matches first, giving
                // 5.
                if (front)
                {
                    locationId = 1;
                }
            } else
            if (!front && px > 39.04944 && py > 34.350063 && px < 60.023262 && py < 38.85457)
            {
                // Back-only. Front-view taps in this band are caught by the front-only boxes
                // before it or fall through.
                if (!front)
                {
                    locationId = 13;
                }
            } else
            if (front && px > 45.140316 && py > 45.212353 && px < 53.169357 && py < 48.815956)
            {
                if (front)
                {
                    locationId = 12;
                }
            } else
            if (!front && px > 36.099995 && py > 40.20592 && px < 62.972706 && py < 49.395107)
            {
                if (!front)
                {
                    // The back-only counterpart of the front box before it in the chain, covering
                    // a wider and taller area.
                    locationId = 14;
                }
            } else
            if ((px > 93.82021 && py > 52.162163 && px < 98.0337 && py < 53.39769)
                    | (px > 84.831436 && py > 46.60232 && px < 92.13482 && py < 48.918922)
                    | (px > 87.64043 && py > 49.691124 && px < 93.82021 && py < 51.081085))
            {
                // Every rectangle from here to the end of the chain ignores the view and gives 17.
                locationId = 17;
            } else
            if ((px > 3.3707929 && py > 49.845566 && px < 9.26968 && py < 51.38997)
                    | (px > 7.0224853 && py > 46.447884 && px < 10.955076 && py < 49.536686))
            {
                locationId = 17;
            } else
            if ((px > 80.459595 && py > 42.277996 && px < 88.605675 && py < 45.3668)
                    | (px > 61.358433 && py > 19.57529 && px < 67.81912 && py < 25.907337)
                    | (px > 63.886528 && py > 27.2973 && px < 70.066315 && py < 31.467184)
                    | (px > 68.66181 && py > 33.011585 && px < 76.2461 && py < 36.25483)
                    | (px > 73.4371 && py > 37.64479 && px < 82.14499 && py < 40.888035))
            {
                locationId = 17;
            } else
            if ((px > 13.6055355 && py > 43.667957 && px < 16.133633 && py < 46.29344)
                    | (px > 26.807808 && py > 27.60618 && px < 34.672993 && py < 28.069502)
                    | (px > 21.751617 && py > 31.158304 && px < 30.740398 && py < 33.629345)
                    | (px > 15.852732 && py > 36.56371 && px < 25.68421 && py < 37.64479)
                    | (px > 12.762837 && py > 40.270275 && px < 21.751617 && py < 42.58688))
            {
                locationId = 17;
            } else
            if ((px > 40.168427 && py > 85.52125 && px < 45.224617 && py < 86.75677)
                    | (px > 33.70774 && py > 47.22008 && px < 47.752712 && py < 54.015453)
                    | (px > 33.98864 && py > 54.32433 && px < 46.629112 && py < 59.575294)
                    | (px > 36.516735 && py > 60.501938 && px < 46.91001 && py < 64.362946)
                    | (px > 38.20213 && py > 64.980705 && px < 47.19091 && py < 69.92279)
                    | (px > 39.32573 && py > 70.69499 && px < 46.91001 && py < 74.40155)
                    | (px > 37.92123 && py > 75.01931 && px < 37.92123 && py < 80.7336))
            {
                locationId = 17;
            } else
            if ((px > 50.8426 && py > 88.14673 && px < 57.022392 && py < 89.227806)
                    | (px > 52.2471 && py > 47.22008 && px < 63.20218 && py < 50.463326)
                    | (px > 50.561703 && py > 51.698845 && px < 50.8426 && py < 57.876457)
                    | (px > 49.719006 && py > 62.046337 && px < 60.112286 && py < 62.97298)
                    | (px > 50.8426 && py > 66.833984 && px < 58.426888 && py < 68.37838)
                    | (px > 50.561703 && py > 71.77607 && px < 59.550488 && py < 72.70271)
                    | (px > 50.561703 && py > 76.718155 && px < 60.112286 && py < 77.79924)
                    | (px > 51.404404 && py > 80.579155 && px < 58.988686 && py < 81.04248)
                    | (px > 52.2471 && py > 83.97684 && px < 58.14599 && py < 84.74905))
            {
                locationId = 17;
            }
            // Same launch as in the male branch, except that the Sex extra carries "2".
            if (locationId != 0)
            {
                Intent intent = new Intent(context, SymptomUI.class);
                intent.putExtra("Locationtid", String.valueOf(locationId));
                intent.putExtra("Sex", "2");
                context.startActivity(intent);
            }
        }
    }

}

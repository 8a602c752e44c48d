// Stand-in for com.synnapps:carouselview (not served by any registry): the callback that fills a
// carousel page's image.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}

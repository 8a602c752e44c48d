// Stand-in for com.synnapps:carouselview (not served by any registry): tap on a carousel page.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}

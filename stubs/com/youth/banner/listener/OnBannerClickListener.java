// Stands in for youth banner 1.4.x (com.youth:banner) com.youth.banner.listener.OnBannerClickListener.
package com.youth.banner.listener;

/**
 * Told which page was tapped; positions start at 1, as in banner 1.4.x.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}

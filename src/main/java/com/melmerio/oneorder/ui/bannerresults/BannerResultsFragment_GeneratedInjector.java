/*
 * Declares the single method that injects dependencies into a BannerResultsFragment instance.
 */
package com.melmerio.oneorder.ui.bannerresults;

public interface BannerResultsFragment_GeneratedInjector {
  void injectBannerResultsFragment(BannerResultsFragment bannerResultsFragment);
}

/*
 * Lets a Dagger component inject dependencies into an ItemsBoughtFragment instance.
 */
package com.melmerio.oneorder.ui.reports.itemsbought;

public interface ItemsBoughtFragment_GeneratedInjector {
  void injectItemsBoughtFragment(ItemsBoughtFragment itemsBoughtFragment);
}

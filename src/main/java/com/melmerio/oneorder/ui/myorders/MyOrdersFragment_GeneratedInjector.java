/*
 * Declares how a Dagger component injects dependencies into a MyOrdersFragment.
 */
package com.melmerio.oneorder.ui.myorders;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}

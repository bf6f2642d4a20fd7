/*
 * Declares the one method that injects dependencies into a MyWarehouseFragment.
 */
package com.melmerio.oneorder.ui.home.mywarehouse;

public interface MyWarehouseFragment_GeneratedInjector {
  void injectMyWarehouseFragment(MyWarehouseFragment myWarehouseFragment);
}

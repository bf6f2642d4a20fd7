package com.melmerio.oneorder;

/**
 * Hilt calls this to fill the application's injected fields before use.
 */
public interface OneOrderApplication_GeneratedInjector {
  void injectOneOrderApplication(OneOrderApplication oneOrderApplication);
}

/*
 * Declares the method through which Dagger injects dependencies into PaymentWebViewFragment.
 */
package com.melmerio.oneorder.ui.checkout.webview;

public interface PaymentWebViewFragment_GeneratedInjector {
  void injectPaymentWebViewFragment(PaymentWebViewFragment paymentWebViewFragment);
}

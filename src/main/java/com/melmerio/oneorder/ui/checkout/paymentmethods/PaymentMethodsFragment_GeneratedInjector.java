/*
 * Declares the method Hilt calls to inject dependencies into a PaymentMethodsFragment.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods;

public interface PaymentMethodsFragment_GeneratedInjector {
  void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);
}

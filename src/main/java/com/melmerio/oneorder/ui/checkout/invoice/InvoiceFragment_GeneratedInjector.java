/*
 * Declares the method Hilt calls to inject dependencies into an InvoiceFragment.
 */
package com.melmerio.oneorder.ui.checkout.invoice;

public interface InvoiceFragment_GeneratedInjector {
  void injectInvoiceFragment(InvoiceFragment invoiceFragment);
}

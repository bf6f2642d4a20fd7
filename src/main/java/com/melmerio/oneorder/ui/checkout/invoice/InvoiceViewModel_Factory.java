/*
 * Builds InvoiceViewModel instances for Dagger. Four providers are stored at construction. Each
 * get() call resolves them and passes the application, the I/O dispatcher, the invoice gateway and
 * the file downloader to newInstance, which calls the view model's constructor. create() wraps
 * given providers, and no result is cached, so every get() yields a new view model.
 */
package com.melmerio.oneorder.ui.checkout.invoice;

import android.app.Application;

import com.melmerio.oneorder.gateways.filedownload.FileDownloader;
import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InvoiceGateway> invoiceGatewayProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  public InvoiceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InvoiceGateway> invoiceGatewayProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.invoiceGatewayProvider = invoiceGatewayProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // Providers are resolved left to right on every call. A failure in any of them propagates out
    // of get(), and no view model is built.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), invoiceGatewayProvider.get(), fileDownloaderProvider.get());
  }

  public static InvoiceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InvoiceGateway> invoiceGatewayProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    return new InvoiceViewModel_Factory(applicationProvider, ioDispatcherProvider, invoiceGatewayProvider, fileDownloaderProvider);
  }

  /**
   * This is the only call to InvoiceViewModel's constructor. If that constructor's parameters
   * change, this method, get(), create(), the constructor and the fields must be updated together.
   */
  public static InvoiceViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, InvoiceGateway invoiceGateway,
      FileDownloader fileDownloader) {
    return new InvoiceViewModel(application, ioDispatcher, invoiceGateway, fileDownloader);
  }
}

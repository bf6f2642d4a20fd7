/*
 * Registers InvoiceViewModel with Hilt. BindsModule puts the instance into the ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a string set. The
 * two literals have to stay identical.
 */
package com.melmerio.oneorder.ui.checkout.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceViewModel_HiltModules {
  private InvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.checkout.invoice.InvoiceViewModel")
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value in BindsModule exactly.
      return "com.melmerio.oneorder.ui.checkout.invoice.InvoiceViewModel";
    }
  }
}

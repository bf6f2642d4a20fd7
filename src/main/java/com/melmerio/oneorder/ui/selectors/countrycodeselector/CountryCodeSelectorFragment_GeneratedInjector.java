/*
 * Declares the single method through which a CountryCodeSelectorFragment receives its injected
 * dependencies.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector;

public interface CountryCodeSelectorFragment_GeneratedInjector {
  void injectCountryCodeSelectorFragment(CountryCodeSelectorFragment countryCodeSelectorFragment);
}

/*
 * Exposes the tags view model's KeyModule.provide() as a Factory<String> yielding its class name.
 * create() always returns the one instance held by InstanceHolder, which the JVM creates the first
 * time that holder is touched. provide() routes the value through checkNotNullFromProvides, which
 * throws if the module returns null.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsMultipleSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagsMultipleSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TagsMultipleSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TagsMultipleSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsMultipleSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Declares the single method through which a TagsMultipleSelectionFragment gets its dependencies
 * injected.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter;

public interface TagsMultipleSelectionFragment_GeneratedInjector {
  void injectTagsMultipleSelectionFragment(TagsMultipleSelectionFragment tagsMultipleSelectionFragment);
}

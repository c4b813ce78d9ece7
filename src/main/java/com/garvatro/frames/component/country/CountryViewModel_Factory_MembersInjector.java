/*
 * Sets the subComponentProvider field on an existing CountryViewModel.Factory. injectMembers
 * forwards the provider stored at construction to the static injectSubComponentProvider, which
 * assigns the field directly, so that field has to stay visible to this package.
 */
package com.garvatro.frames.component.country;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryViewModel_Factory_MembersInjector implements MembersInjector<CountryViewModel.Factory> {
  // Raw Provider with no type argument, which the SuppressWarnings above covers.
  private final Provider subComponentProvider;

  public CountryViewModel_Factory_MembersInjector(
      Provider subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<CountryViewModel.Factory> create(
      Provider subComponentProvider) {
    return new CountryViewModel_Factory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(CountryViewModel.Factory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static void injectSubComponentProvider(CountryViewModel.Factory instance,
      Provider subComponentProvider) {
    // Replaces any earlier value, and a null provider is stored unchanged.
    instance.subComponentProvider = subComponentProvider;
  }
}

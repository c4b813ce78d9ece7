/*
 * Sets the subComponentProvider field on an existing CardHolderNameViewModel.Factory.
 * injectMembers forwards the provider stored at construction to the static
 * injectSubComponentProvider, which writes the field directly, so that field has to stay visible
 * to this package.
 */
package com.garvatro.frames.component.cardholdername;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardHolderNameViewModel_Factory_MembersInjector implements MembersInjector<CardHolderNameViewModel.Factory> {
  // Raw Provider with no type argument; the SuppressWarnings above covers this.
  private final Provider subComponentProvider;

  public CardHolderNameViewModel_Factory_MembersInjector(
      Provider subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<CardHolderNameViewModel.Factory> create(
      Provider subComponentProvider) {
    return new CardHolderNameViewModel_Factory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(CardHolderNameViewModel.Factory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static void injectSubComponentProvider(CardHolderNameViewModel.Factory instance,
      Provider subComponentProvider) {
    // Overwrites any earlier value, and a null provider is stored as given.
    instance.subComponentProvider = subComponentProvider;
  }
}

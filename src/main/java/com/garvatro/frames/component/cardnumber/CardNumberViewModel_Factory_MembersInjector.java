/*
 * Sets the subComponentProvider field on an existing CardNumberViewModel.Factory. injectMembers
 * forwards the provider stored at construction to the static injectSubComponentProvider, which
 * assigns the field directly, so that field has to stay visible to this package.
 */
package com.garvatro.frames.component.cardnumber;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardNumberViewModel_Factory_MembersInjector implements MembersInjector<CardNumberViewModel.Factory> {
  // Raw Provider with no type argument, which the SuppressWarnings above covers.
  private final Provider subComponentProvider;

  public CardNumberViewModel_Factory_MembersInjector(
      Provider subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<CardNumberViewModel.Factory> create(
      Provider subComponentProvider) {
    return new CardNumberViewModel_Factory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(CardNumberViewModel.Factory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static void injectSubComponentProvider(CardNumberViewModel.Factory instance,
      Provider subComponentProvider) {
    // Replaces any earlier value, and a null provider is stored unchanged.
    instance.subComponentProvider = subComponentProvider;
  }
}

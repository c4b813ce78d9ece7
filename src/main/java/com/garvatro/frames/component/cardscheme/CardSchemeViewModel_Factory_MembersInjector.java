/*
 * Sets the subComponentProvider field on an existing CardSchemeViewModel.Factory. injectMembers
 * forwards the provider stored at construction to the static injectSubComponentProvider, which
 * assigns the field directly, so that field has to stay visible to this package.
 */
package com.garvatro.frames.component.cardscheme;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardSchemeViewModel_Factory_MembersInjector implements MembersInjector<CardSchemeViewModel.Factory> {
  // Raw Provider with no type argument, which the SuppressWarnings above covers.
  private final Provider subComponentProvider;

  public CardSchemeViewModel_Factory_MembersInjector(
      Provider subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<CardSchemeViewModel.Factory> create(
      Provider subComponentProvider) {
    return new CardSchemeViewModel_Factory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(CardSchemeViewModel.Factory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static void injectSubComponentProvider(CardSchemeViewModel.Factory instance,
      Provider subComponentProvider) {
    // Replaces any earlier value, and a null provider is stored unchanged.
    instance.subComponentProvider = subComponentProvider;
  }
}

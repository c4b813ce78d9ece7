/*
 * Builds CardHolderNameViewModel objects for Dagger's Factory contract from four Providers held
 * since construction. Each get() call takes one value from every provider and passes them to
 * newInstance, which calls the view model's constructor, so every call returns a new view model.
 * The static create method wraps the same four providers in a factory. Callers that already hold
 * the dependencies can call newInstance and skip the providers.
 */
package com.garvatro.frames.component.cardholdername;

import com.garvatro.base.mapper.Mapper;
import com.garvatro.frames.component.base.InputComponentState;
import com.garvatro.frames.screen.manager.PaymentStateManager;
import com.garvatro.frames.style.component.CardHolderNameComponentStyle;
import com.garvatro.frames.style.component.base.InputComponentStyle;
import com.garvatro.frames.style.view.InputComponentViewStyle;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardHolderNameViewModel_Factory implements Factory<CardHolderNameViewModel> {
  // Queried on every get(), so whatever this provider returns at that moment is the manager the
  // new view model receives.
  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  // Supplies the mapper that turns an InputComponentStyle into an InputComponentViewStyle.
  private final Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider;

  // Supplies the mapper that turns an InputComponentStyle into an InputComponentState.
  private final Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider;

  private final Provider<CardHolderNameComponentStyle> styleProvider;

  public CardHolderNameViewModel_Factory(Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<CardHolderNameComponentStyle> styleProvider) {
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.inputComponentStyleMapperProvider = inputComponentStyleMapperProvider;
    this.inputComponentStateMapperProvider = inputComponentStateMapperProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public CardHolderNameViewModel get() {
    // The argument order must match newInstance and the constructor. The two mappers share a type
    // up to the second type argument, so swapping them would not compile, but swapping providers
    // at construction would.
    return newInstance(paymentStateManagerProvider.get(), inputComponentStyleMapperProvider.get(), inputComponentStateMapperProvider.get(), styleProvider.get());
  }

  public static CardHolderNameViewModel_Factory create(
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<CardHolderNameComponentStyle> styleProvider) {
    return new CardHolderNameViewModel_Factory(paymentStateManagerProvider, inputComponentStyleMapperProvider, inputComponentStateMapperProvider, styleProvider);
  }

  // Takes ready dependencies and calls the constructor with no provider lookup.
  public static CardHolderNameViewModel newInstance(PaymentStateManager paymentStateManager,
      Mapper<InputComponentStyle, InputComponentViewStyle> inputComponentStyleMapper,
      Mapper<InputComponentStyle, InputComponentState> inputComponentStateMapper,
      CardHolderNameComponentStyle style) {
    return new CardHolderNameViewModel(paymentStateManager, inputComponentStyleMapper, inputComponentStateMapper, style);
  }
}

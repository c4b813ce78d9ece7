package d3

/** Marker type that BaseApplication and SplashPresenter carry; it declares no members. */
interface ClickListenerAdapter

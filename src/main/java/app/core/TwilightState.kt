package app.core

/** Sunrise and sunset state of AppHelper's location role (kind 4); nothing reads it yet. */
class TwilightState

/*
 * Maps a numeric id to one settings value, acting as a zero-argument function whose invoke picks a
 * branch by id. Each of the five property getters reads a raw string through the locator's
 * settingsReader only when id equals its own fresh-read id. Otherwise it returns the matching
 * value held by the locator, so several ids reach the same getter but only one of them rereads.
 * Ids 2 to 4 wrap the result of a call made with 1000L, falling back to a default when that result
 * is a Failure.
 */
package app.core3

import ap.OnInvokeListener
import app.dispatch.StringSupplier
import kotlin.jvm.internal.Lambda
import no.Failure
import w6.SystemCallback

/**
 * id is fixed at construction, so each instance always yields the same kind of value; settings
 * supplies both the reader and the stored values.
 */
class SettingsProvider(@JvmField val settings: ServiceLocator, @JvmField val id: Int) :
    Lambda<Any>(0), OnInvokeListener<Any> {

    /**
     * With id 0 this reads the system auto_replace entry; id 14 also lands here through invoke but
     * gets the locator's stored value instead.
     */
    val autoReplaceSetting: AutoReplaceSetting
        get() = when (id) {
            0 -> AutoReplaceSetting(settings.settingsReader.readSystem("auto_replace"))
            else -> settings.autoReplace.value
        }

    val time12_24Setting: LocalStringValue
        get() = when (id) {
            1 -> LocalStringValue(settings.settingsReader.readSystem("time_12_24"))
            else -> settings.time12_24.value
        }

    /**
     * Reads from the global table, unlike the system and secure reads above; id 6 reads fresh,
     * while id 25 takes the stored value.
     */
    val transitionAnimationScale: TransitionAnimationSetting
        get() = when (id) {
            6 -> TransitionAnimationSetting(settings.settingsReader.readGlobal("transition_animation_scale"))
            else -> settings.transitionAnimationScale.value
        }

    val windowAnimationScale: WindowAnimationSetting
        get() = when (id) {
            7 -> WindowAnimationSetting(settings.settingsReader.readGlobal("window_animation_scale"))
            else -> settings.windowAnimationScale.value
        }

    val touchExplorationSetting: DefaultStringValue
        get() = when (id) {
            5 -> DefaultStringValue(settings.settingsReader.readSecure("touch_exploration_enabled"))
            else -> settings.touchExploration.value
        }

    // Ids below 8 build a new value; the other ids return values cached lazily by the locator
    override fun invoke(): Any {
        return when (id) {
            0 -> autoReplaceSetting
            1 -> time12_24Setting
            2 -> {
                val result = com.bumptech.glide.c_2.p(1000L, StringSupplier.INSTANCE)
                // A Failure result becomes an empty string; any other result is cast to String, so
                // a non-string result throws ClassCastException.
                OptimalStringValue((if (result is Failure) "" else result) as String)
            }
            3 -> {
                val result = com.bumptech.glide.c_2.p(1000L, SystemCallback(settings.systemCalls, 0))
                // A Failure falls back to 0L; any other result must be a Number and is widened to
                // Long.
                ByteSet(((if (result is Failure) 0L else result) as Number).toLong())
            }
            4 -> {
                // Same call shape as id 3 but with SystemCallback index 1, wrapped as a
                // TimestampValue.
                val result = com.bumptech.glide.c_2.p(1000L, SystemCallback(settings.systemCalls, 1))
                TimestampValue(((if (result is Failure) 0L else result) as Number).toLong())
            }
            5 -> touchExplorationSetting
            6 -> transitionAnimationScale
            7 -> windowAnimationScale
            // Id 8 reaches the getter with an id other than 5, so it returns
            // settings.touchExploration.value rather than rereading.
            8 -> touchExplorationSetting
            9 -> settings.entryForId9.value
            10 -> settings.entryForId10.value
            11 -> settings.entryForId11.value
            12 -> settings.entryForId12.value
            13 -> settings.entryForId13.value
            14 -> autoReplaceSetting
            15 -> settings.entryForId15.value
            16 -> time12_24Setting
            17 -> settings.entryForId17.value
            18 -> settings.entryForId18.value
            19 -> settings.entryForId19.value
            20 -> settings.entryForId20.value
            21 -> settings.entryForId21.value
            // Id 22 shares entryForId18 with id 18.
            22 -> settings.entryForId18.value
            23 -> settings.entryForId23.value
            24 -> settings.entryForId24.value
            25 -> transitionAnimationScale
            26 -> windowAnimationScale
            27 -> settings.entryForId27.value
            28 -> settings.entryForId28.value
            else -> settings.entryForId23.value
        }
    }
}

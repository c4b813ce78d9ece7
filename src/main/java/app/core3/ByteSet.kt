// The first commit's name (app.core3.ByteSet) of LongValue's constructor: ServiceLocator.getRegistry reads SettingsProvider id 3's result as a LongValue.
package app.core3

/**
 * A function, not a class: each call gives a new LongValue.
 */
fun ByteSet(value: Long): LongValue = LongValue(value)

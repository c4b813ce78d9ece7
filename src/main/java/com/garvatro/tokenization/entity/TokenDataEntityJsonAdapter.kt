/*
 * Converts TokenDataEntity to and from a JSON object holding one "cvv" string. Reading matches
 * names against a prebuilt option list, records in a bit mask whether "cvv" appeared, then calls
 * either the plain constructor or a reflective one that fills defaults; writing emits the "cvv"
 * field.
 */
package com.garvatro.tokenization.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TokenDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenDataEntity>() {
  private val options = JsonReader.Options.of("cvv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cvv")

  @Volatile
  private var constructorRef: Constructor<TokenDataEntity>? = null

  override fun fromJson(reader: JsonReader): TokenDataEntity {
    var cvv: String? = null
    // Bit 0 is cleared once "cvv" has been read; otherwise the default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for cvv throws instead of being stored.
          cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when cvv was read: -1 with bit 0 cleared is 0xfffffffe, so the cast below never
    // sees null.
    if (mask0 == 0xfffffffe.toInt()) {
      return TokenDataEntity(
          cvv = cvv as String
      )
    } else {
      // The lookup is cached in the volatile field; concurrent first calls at worst repeat it.
      val localConstructor: Constructor<TokenDataEntity> = this.constructorRef
          ?: TokenDataEntity::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Here mask0 is still -1, so bit 0 makes the constructor use cvv's default.
      return localConstructor.newInstance(
          cvv,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TokenDataEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cvv")
    stringAdapter.toJson(writer, value.cvv)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TokenDataEntity").append(')')
    }
}

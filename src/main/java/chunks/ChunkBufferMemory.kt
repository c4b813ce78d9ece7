@file:JvmName("ChunkBufferMemory")

package chunks

import io.ktor.utils.io.core.Buffer
import java.nio.ByteBuffer

/** The ByteBuffer behind a ktor buffer's memory (Java cannot call the value-class getter). */
fun memoryOf(buffer: Buffer): ByteBuffer = buffer.memory.buffer

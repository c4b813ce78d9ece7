package report

/**
 * An application's execution in a crash report event (FacilityDao.buildExecution), built by
 * MenuDao.buildExecution: its threads, exception, exit info, signal and loaded binaries.
 */
class Execution(
    @JvmField val threads: FrameList?,
    @JvmField val exception: ExceptionInfo?,
    @JvmField val appExitInfo: AppExitInfo?,
    @JvmField val signal: ExecutionSignal?,
    @JvmField val binaries: FrameList?
)

/** The exit info of a crash report's application execution. */
class AppExitInfo

/** The signal of a crash report's application execution. */
class ExecutionSignal

/** One stack frame of a crash report. */
class Frame

/**
 * Application state of a crash report event: execution, entry and exit frames, whether it is
 * active, and UI orientation. Any field may be null.
 */
class ExecutionInfo(
    @JvmField val execution: Execution?,
    @JvmField val entry: Frame?,
    @JvmField val exit: Frame?,
    @JvmField val isActive: Boolean?,
    @JvmField val uiOrientation: Int?
)

/**
 * One frame's pc, symbol, file, offset and importance, each of which may be null.
 */
class SymbolInfo(
    @JvmField val pc: Long?,
    @JvmField val symbol: String?,
    @JvmField val file: String?,
    @JvmField val offset: Long?,
    @JvmField val importance: Int?
)

/** A crash report session event's parts (MenuItemDao.buildSessionEvent). */
class EventApplication

class EventDevice

class EventLog

/**
 * A session event: time, type, and its app, device and log parts, all of which may be null.
 */
class SessionEvent(
    @JvmField val timestamp: Long?,
    @JvmField val type: String?,
    @JvmField val app: EventApplication?,
    @JvmField val device: EventDevice?,
    @JvmField val log: EventLog?
)

/** A crash report exception (MenuItemDao.buildExceptionInfo): its frames and the exception it was caused by. */
class FrameList

class ExceptionCause

/**
 * One exception's type, reason, frames, cause and overflow count, each of which may be null.
 */
class ExceptionInfo(
    @JvmField val type: String?,
    @JvmField val reason: String?,
    @JvmField val frames: FrameList?,
    @JvmField val causedBy: ExceptionCause?,
    @JvmField val overflowCount: Int?
)

package report

/** An application's execution in a crash report event (FacilityDao.buildExecution). */
class Execution

/** One stack frame of a crash report. */
class Frame

class ExecutionInfo(
    @JvmField val execution: Execution?,
    @JvmField val entry: Frame?,
    @JvmField val exit: Frame?,
    @JvmField val isActive: Boolean?,
    @JvmField val uiOrientation: Int?
)

class SymbolInfo(
    @JvmField val pc: Long?,
    @JvmField val symbol: String?,
    @JvmField val file: String?,
    @JvmField val offset: Long?,
    @JvmField val importance: Int?
)

package logging;

import callbacks.Resumable;
import continuations.ContinuationFrame;

public final class ResumeState extends ContinuationFrame {
    public Object result;
    public LogDispatcher handler;
    public int state;
    public final LogDispatcher dispatcher;

    public ResumeState(LogDispatcher _this, Resumable completion) {
        super(completion);
        this.dispatcher = _this;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this re-entry for process while keeping the lower bits of
        // state.
        this.state |= Integer.MIN_VALUE;
        return LogDispatcher.process(this.dispatcher, this);
    }
}

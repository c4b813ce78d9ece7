/*
 * Continuation frame for LogDispatcher.process that stores the resumed result and then re-enters
 * process with itself.
 */
package logging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public LogDispatcher handler;
    public int state;
    public final LogDispatcher dispatcher;

    public ResumeState(LogDispatcher _this, Continuation completion) {
        super(completion);
        this.dispatcher = _this;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and leaves its lower bits unchanged, before control goes back
        // to process.
        this.state |= Integer.MIN_VALUE;
        return LogDispatcher.process(this.dispatcher, this);
    }
}

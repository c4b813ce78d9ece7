package logging;

import callbacks.Resumable;
import continuations.SuspendBlock;
import core.UnitValue;
import coroutines.TaskScope;
import events.SessionEvent;
import events.SessionState;
import functions.OnSelectListener;
import io.SessionAnalytics;
import support.Helpers;
import suspension.SuspendMarker;

/**
 * Applies the current session's event to the dispatcher and flushes it, if there is one.
 */
public final class ConfigLoader extends SuspendBlock implements OnSelectListener {
    public final LogDispatcher dispatcher;

    public ConfigLoader(LogDispatcher _this, Resumable completion) {
        super(2, completion);
        this.dispatcher = _this;
    }

    @Override
    public final Resumable create(Object _obj_, Resumable completion) {
        // Each call builds a fresh block bound to the same dispatcher.
        return (Resumable) (new ConfigLoader(this.dispatcher, completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ConfigLoader) this.create((TaskScope) scope, (Resumable) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {

        SuspendMarker state = SuspendMarker.COROUTINE_SUSPENDED;

        Helpers.checkResult(result);

        SessionAnalytics sessionAnalytics = SessionAnalytics.INSTANCE;
        SessionState store = SessionAnalytics.currentSession;
        // With no current session or no event, nothing is applied or flushed.
        SessionEvent it = store == null ? null : store.event;

        if (it != null) {
            LogDispatcher _this = this.dispatcher;

            // Apply runs before flush so the flush includes this event.
            _this.apply(it);
            _this.flush();
        }

        return UnitValue.INSTANCE;
    }
}

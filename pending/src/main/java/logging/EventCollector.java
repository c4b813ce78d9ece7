package logging;

import callbacks.Resumable;
import continuations.SuspendBlock;
import core.UnitValue;
import coroutines.TaskScope;
import events.ClearEvent;
import events.LogEntry;
import events.LogRecord;
import events.UserSession;
import functions.OnSelectListener;
import support.Helpers;
import suspension.SuspendMarker;

/**
 * Routes one event into the dispatcher: some records flush at once, other records and entries are
 * buffered, and a ClearEvent resets state.
 */
public final class EventCollector extends SuspendBlock implements OnSelectListener {

    public final UserSession event;
    public final LogDispatcher dispatcher;

    public EventCollector(UserSession event, LogDispatcher _this, Resumable completion) {
        super(2, completion);
        this.event = event;
        this.dispatcher = _this;
    }

    @Override
    public final Resumable create(Object _obj_, Resumable completion) {
        return (Resumable) (new EventCollector(this.event, this.dispatcher, completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((EventCollector) this.create((TaskScope) scope, (Resumable) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {

        SuspendMarker state = SuspendMarker.COROUTINE_SUSPENDED;

        Helpers.checkResult(result);

        UserSession _event = this.event;
        LogDispatcher _this = this.dispatcher;

        if (_event instanceof LogRecord) {
            LogRecord record = (LogRecord) _event;
            // Sent when the record's level ordinal is no greater than flushWith's. For example,
            // flushWith at ordinal 3 sends ordinals 0 through 3.
            boolean shouldSend = _this.flushWith.ordinal() >= record.level.ordinal();

            if (shouldSend) {
                // Order matters: clear, then apply this record, then flush.
                _this.clear();
                _this.apply(record);
                _this.flush();
            } else {
                _this.pending.add(record);

                // Adding past capacity removes one entry, so size never stays above capacity. With
                // capacity 0, nothing is kept.
                if (_this.pending.size() > _this.capacity) {
                    _this.pending.remove();
                }
            }
        } else {
            // LogEntry items are always buffered and never trigger a flush.
            if (_event instanceof LogEntry) {
                LogEntry entry = (LogEntry) _event;
                _this.pending.add(entry);

                if (_this.pending.size() > _this.capacity) {
                    _this.pending.remove();
                }
            } else if (_event instanceof ClearEvent) {
                ClearEvent clearEvent = (ClearEvent) _event;
                // Clears first, then applies the ClearEvent itself, with no flush.
                _this.clear();
                _this.apply(clearEvent);
            }
        }

        return UnitValue.INSTANCE;
    }
}
